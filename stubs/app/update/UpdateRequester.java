// Stand-in for Play Core's update-info requester: answers from UpdateRequester.updateAvailable, never the network.
package app.update;

import android.content.Context;

import app.logging.UpdateLogger;
import app.playcore.UpdateService;
import appupdate.UpdateInfo;

public final class UpdateRequester {
    /** Whether an update is offered; system property update.available, default false. Tests may set it. */
    public static volatile boolean updateAvailable = Boolean.getBoolean("update.available");
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");

    public final Context context;
    public final UpdateService service = new UpdateService();

    public UpdateRequester(Context context) {
        this.context = context;
    }

    UpdateInfo requestUpdateInfo(String packageName) {
        return new UpdateInfo(context, packageName, updateAvailable);
    }
}
