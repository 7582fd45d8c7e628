// Stand-in for AndroidX ProfileInstallReceiver: no baseline profile ships here, so an install request reports not found.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.DelegatingHolder;

public final class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            // Writes no profile, unlike AndroidX, which installs it.
            new DelegatingHolder(this, 0).onResultReceived(6, null);
        }
    }
}
