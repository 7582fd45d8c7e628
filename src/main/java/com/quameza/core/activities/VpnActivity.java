/*
 * VPN screen with an on/off switch and a grid of apps. onCreate wires the switch and buttons,
 * hides the grid, and schedules one VpnAppLoadTask after 50 ms. It also registers the consent
 * launcher and enables the switch only if VpnService.prepare shows that consent is already given.
 * Each onResume starts another loader thread. startVpnIfPrepared and setVpnEnabled then choose
 * between asking for consent, starting VpnConnectionService in the foreground, or broadcasting a
 * disconnect. vpnPermitted holds the latest consent result for both methods.
 */
package com.quameza.core.activities;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quameza.core.adapters.MyGridView;
import com.quameza.gfx.R;
import com.suke.widget.SwitchButton;

import app.results.ResultLauncher;
import app.contracts.ResultContract;

import app.booster.VpnAppLoadTask;
import app.booster.VpnToggleCallback;
import app.booster.VpnToggleClickListener;

import compat.ServiceStarter;
import app.vpn.VpnConnectionService;
import app.vpn.VpnHelper;

public class VpnActivity extends BaseActivity {

    public MyGridView gridView;
    public ResultLauncher vpnPermissionLauncher;

    /**
     * This instance's switch; not static, so a destroyed screen is not kept reachable.
     */
    public SwitchButton vpnSwitch;

    /**
     * True only when the latest VpnService.prepare call returned null, meaning the user has
     * already given VPN consent.
     */
    public boolean vpnPermitted = false;

    /**
     * Points to this activity and is used as the context for the service and broadcast intents.
     */
    public VpnActivity selfRef;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfRef = this; // Store reference to the activity
        setContentView(R.layout.activity_main_vpn);

        Button editButton = findViewById(R.id.edit_button);
        editButton.setOnClickListener(new VpnToggleClickListener(this,0));

        vpnSwitch = findViewById(R.id.switch_vpn);
        vpnSwitch.setChecked(false);
        vpnSwitch.setOnCheckedChangeListener(new VpnToggleCallback(this));

        gridView = findViewById(R.id.gridview);
        gridView.setVerticalScrollBarEnabled(false);
        gridView.setHorizontalScrollBarEnabled(false);
        gridView.setVisibility(View.GONE);

        RelativeLayout switchVpnLayout = findViewById(R.id.rl_switchVpn);
        switchVpnLayout.setOnClickListener(new VpnToggleClickListener(this,1));

        new Handler().postDelayed(new VpnAppLoadTask(this,1), 50);

        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done in onCreate; the consent result goes to VpnToggleCallback.
        vpnPermissionLauncher = registerForActivityResult(
            new ResultContract(1),
            new VpnToggleCallback(this)
        );

        // prepare returns null once consent exists; otherwise it returns the system consent
        // intent, and the switch stays disabled until consent is given.
        Intent prepareIntent = VpnService.prepare(this);
        if (prepareIntent == null) {
            vpnPermitted = true;
            vpnSwitch.setEnabled(true);
        } else {
            vpnSwitch.setEnabled(false);
            vpnPermitted = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Thread appListThread = new Thread(new VpnAppLoadTask(this,0));
        appListThread.start();
    }

    /**
     * Launches the consent screen if consent is still missing. Otherwise it records consent,
     * enables the switch, and starts the VPN service as a foreground service only when vpnSwitch.H
     * is true.
     */
    public final void startVpnIfPrepared() {
        Intent prepareIntent = VpnService.prepare(this);
        if (prepareIntent != null) {
            vpnPermissionLauncher.launch(prepareIntent);
        } else {
            vpnPermitted = true;
            vpnSwitch.setEnabled(true);
            if (vpnSwitch.H) {
                Intent startVpnIntent = new Intent(selfRef, VpnConnectionService.class);
                ServiceStarter.startForegroundService(selfRef, startVpnIntent);
            }
        }
    }

    /**
     * A disable request, or no recorded consent, sends the "disconnect" broadcast. For an enable
     * request with consent, a fresh prepare check relaunches consent if it was revoked. Otherwise
     * the service is started when vpnSwitch.H is true. Example: enable true, consent held, prepare
     * returns null and H is false, so the switch is simply unchecked.
     */
    public final void setVpnEnabled(boolean enable) {
        if (!enable || !vpnPermitted) {
            new VpnHelper(0);
            // An explicit intent aimed at the VpnHelper class with the action "disconnect",
            // delivered through sendBroadcast.
            Intent disconnectIntent = new Intent(selfRef, VpnHelper.class);
            disconnectIntent.setAction("disconnect");
            sendBroadcast(disconnectIntent);
        } else {
            Intent stopServiceIntent = VpnService.prepare(this);
            if (stopServiceIntent != null) {
                if (!vpnPermitted) {
                    startVpnIfPrepared();
                } else {
                    vpnPermissionLauncher.launch(stopServiceIntent);
                }
            } else {
                if (vpnSwitch.H) {
                    Intent startVpnIntent = new Intent(selfRef, VpnConnectionService.class);
                    ServiceStarter.startForegroundService(selfRef, startVpnIntent);
                } else {
                    vpnSwitch.setChecked(false);
                }
            }
        }
    }
}
