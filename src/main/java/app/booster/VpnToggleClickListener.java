/*
 * Handles two buttons on the VPN screen by mode: mode 0 opens the app-list editor, and any other
 * mode checks VPN consent before turning the VPN on.
 */
package app.booster;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import com.quameza.core.activities.EditAppList;
import com.quameza.core.activities.VpnActivity;


public final class VpnToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final VpnActivity activity;

    public VpnToggleClickListener(VpnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        VpnActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, EditAppList.class));
                return;
            default: {
                // VpnService.prepare returns an Intent while the user still has to grant VPN
                // consent, and null once consent exists. The non-null case is handed to
                // startVpnIfPrepared. The null case marks the VPN permitted, enables the switch
                // and turns the VPN on directly.
                Intent consentIntent = VpnService.prepare(activity);
                if (consentIntent != null) {
                    activity.startVpnIfPrepared();
                    return;
                } else {
                    activity.vpnPermitted = true;
                    activity.vpnSwitch.setEnabled(true);
                    activity.setVpnEnabled(true);
                    return;
                }
            }
        }
    }
}
