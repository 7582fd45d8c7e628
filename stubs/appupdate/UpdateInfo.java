// Stand-in for Play Core AppUpdateInfo: when an update is offered, intentFor gives the intent that starts the flow.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class UpdateInfo {
    public final String packageName;
    public final boolean available;
    public boolean intentUsed;
    private final Context context;

    public UpdateInfo(Context context, String packageName, boolean available) {
        this.context = context;
        this.packageName = packageName;
        this.available = available;
    }

    /** Null when no update is available. */
    public PendingIntent intentFor(UpdateOptions options) {
        if (!available) {
            return null;
        }
        Intent intent = new Intent("com.google.android.play.core.install.ACTION_UPDATE").setPackage(packageName);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
