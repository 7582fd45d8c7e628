/*
 * Stops VpnConnectionService when a broadcast with the action "disconnect" arrives; every other
 * action is ignored.
 */
package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the VPN screen's "disconnect" and stops VpnConnectionService.
 */
public class VpnHelper extends BroadcastReceiver {
    public final int kind;

    public VpnHelper() {
        this(0);
    }

    public VpnHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal also copes with an intent that has no action, without
        // throwing.
        if ("disconnect".equals(intent.getAction())) {
            context.stopService(new Intent(context, VpnConnectionService.class));
        }
    }
}
