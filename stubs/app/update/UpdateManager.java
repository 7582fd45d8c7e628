// Stand-in for Play Core's AppUpdateManager implementation: its requester and context.
package app.update;

import android.content.Context;

public final class UpdateManager implements appupdate.UpdateManager {
    public final Context context;
    public final UpdateRequester requester;

    public UpdateManager(Context context) {
        this.context = context;
        this.requester = new UpdateRequester(context);
    }
}
