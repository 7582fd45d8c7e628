// Stand-in for Play services PackageManagerWrapper.
package app.billing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerHandle {
    public final Context context;

    public PackageManagerHandle(Context context) {
        this.context = context;
    }

    /**
     * Takes flags first, unlike PackageManagerWrapper.getPackageInfo(packageName, flags).
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
