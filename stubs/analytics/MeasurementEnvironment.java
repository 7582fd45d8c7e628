// Stand-in for the measurement SDK environment checks (zzpp): Play services version, sGTM preview, trigger eligibility.
package analytics;

import android.content.pm.PackageManager;
import android.os.Build;

import app.billing.AppMeasurement;
import app.billing.InitializableComponent;

public final class MeasurementEnvironment extends InitializableComponent {
    public MeasurementEnvironment(AppMeasurement host) {
        super(host);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    public long getGmsVersion() {
        try {
            return ((AppMeasurement) host).context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public boolean isSgtmPreviewEnabled(String packageName, String previewPackage) {
        return packageName != null && packageName.equals(previewPackage);
    }

    public long getTriggerEligibility() {
        return Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }
}
