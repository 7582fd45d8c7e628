/*
 * Links VpnActivity's switch to the VPN connection. Toggle events pass straight to setVpnEnabled.
 * The activity result from the VPN consent screen either marks the VPN permitted, enables and
 * checks the switch and starts VpnConnectionService, or, if the user cancels, unchecks and
 * disables the switch.
 */
package app.booster;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quameza.core.activities.VpnActivity;

import compat.ServiceStarter;
import app.vpn.VpnConnectionService;
import toggles.ToggleListener;

public final class VpnToggleCallback implements ToggleListener, ActivityResultCallback {
    public final VpnActivity activity;

    public VpnToggleCallback(VpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean onOff) {
        this.activity.setVpnEnabled(onOff);
    }

    @Override
    public void onActivityResult(Object myResult) {
        ActivityResult result = (ActivityResult) myResult;
        int resultCode = result.getResultCode();
        // Result codes other than OK and CANCELED leave the switch and vpnPermitted unchanged.
        if (resultCode == Activity.RESULT_OK) {
            VpnActivity vpnActivity = this.activity;
            vpnActivity.vpnPermitted = true;
            vpnActivity.vpnSwitch.setEnabled(true);
            vpnActivity.vpnSwitch.setChecked(true);
            // The service intent and ServiceStarter both use selfRef as their context.
            Intent intent = new Intent(vpnActivity.selfRef, VpnConnectionService.class);
            ServiceStarter.start(vpnActivity.selfRef, intent);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            this.activity.vpnSwitch.setChecked(false);
            this.activity.vpnSwitch.setEnabled(false);
        }

    }
}
