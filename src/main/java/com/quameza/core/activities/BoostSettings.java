/*
 * Runs the booster settings screen. Saved flags and spinner indexes are loaded from preferences
 * into switches and three spinners, and each control gets a SettingsCallback or
 * SettingsClickListener whose integer picks the action. Two activity result launchers are
 * registered in onCreate, before the activity starts, and stored as the overlay and Do Not Disturb
 * launchers. A static f0_2 holder is shared across instances and observed through
 * subscribeToSharedHolder for this activity's lifecycle. A BoostTask of kind 0 is posted to the
 * main thread 250 ms after setup. Each onResume queues a BoostTask of kind 1 on a static
 * single-thread executor, so those tasks never run at the same time.
 */
package com.quameza.core.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;

import app.booster.BoostTask;
import app.booster.SettingsCallback;
import app.booster.SettingsClickListener;

import com.quameza.gfx.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.suke.widget.SwitchButton;

import h.c_2;

import i.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BoostSettings extends BaseActivity {

    /**
     * Static, so it is created once and shared by every BoostSettings instance. Each onCreate
     * subscribes a new observer to it.
     */
    public static   f0_2 sharedHolder;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SwitchButton overlaySwitch, disturbSwitch, prioritySwitch, autoLaunchSwitch;
    public Button editWifiButton;
    public RelativeLayout overlayRow, disturbRow;
    public WifiManager wifiManager;
    /**
     * Shared by all instances, so tasks from any screen run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public MaterialSpinner freqSpinner;
    public c_2 overlayPermissionLauncher;
    public c_2 dndPermissionLauncher;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);// Set the layout for the activity

        // Initialize ActivityResultLauncher for overlay permission
        overlayPermissionLauncher = registerForActivityResult(
                new b_2(1),
                new SettingsCallback(this, 1)
        );

        // Initialize ActivityResultLauncher for Do Not Disturb permission
        dndPermissionLauncher = registerForActivityResult(
                new b_2(1),
                new SettingsCallback(this, 0)
        );


        // Created only on first use. Later screens reuse the same holder and add their own kind 2
        // callback as another observer.
        if (sharedHolder == null) {
            sharedHolder = new f0_2();
        }
        subscribeToSharedHolder(sharedHolder, new SettingsCallback(this, 2));
        putFlag("stopService", true);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Find views
        editWifiButton = findViewById(R.id.edit_wl_button);
        disturbSwitch = findViewById(R.id.switch_disturb);
        prioritySwitch = findViewById(R.id.switch_priority);
        overlaySwitch = findViewById(R.id.switch_showoverlay);
        autoLaunchSwitch = findViewById(R.id.switch_autolaunch);
        overlayRow  = findViewById(R.id.rl_switchOverlay);
        disturbRow  = findViewById(R.id.rl_switchDisturb);

        // Sync switch states with saved preferences
        disturbSwitch.setChecked(getFlag("disturb"));
        // The switch shows the saved value but can be toggled only while notification policy
        // access is granted. The overlay switch below follows the same rule, using
        // canDrawOverlays.
        disturbSwitch.setEnabled(((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .isNotificationPolicyAccessGranted());

        prioritySwitch.setChecked(getFlag("priority"));
        overlaySwitch.setChecked(getFlag("showOverlay"));
        // auto_launch is stored as an int, unlike the boolean flags. Only the value 1 checks the
        // switch.
        autoLaunchSwitch.setChecked(prefs.getInt("auto_launch", 0) == 1);
        overlaySwitch.setEnabled(Settings.canDrawOverlays(this));

        // cancel click setup
        TextView cancelButton = findViewById(R.id.tv_cancel);
        // The cancel view may be absent from the layout, so its listener is set only when it is
        // found.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new SettingsClickListener(this, 3));
        }

        String[] freqItems = new String[]{
                getString(R.string.disabled),
                getString(R.string.min1),
                getString(R.string.min3),
                getString(R.string.min5),
                getString(R.string.min10)
        };

        String[] jitterItems = new String[]{
                getString(R.string._default),
                getString(R.string.sip_alg),
                "NAT",
                "Double NAT"
        };

        // Booster adapter selection
        String[] adapterItems = new String[]{
                getString(R.string._default),
                "WiFi",
                getString(R.string.mobile),
                "Wifi + " + getString(R.string.mobile)
        };

        freqSpinner = findViewById(R.id.spinner_freq);
        MaterialSpinner jitterSpinner = findViewById(R.id.spinner_jitter);
        MaterialSpinner adapterSpinner = findViewById(R.id.spinner_adapter);

        freqSpinner.setItems(freqItems);
        jitterSpinner.setItems(jitterItems);
        adapterSpinner.setItems(adapterItems);

        // Set listeners and load saved selections
        freqSpinner.setSelectedIndex(prefs.getInt("freq", 0));
        jitterSpinner.setSelectedIndex(prefs.getInt("jitter", 0));
        adapterSpinner.setSelectedIndex(prefs.getInt("adapter", 0));

        // Listeners are attached after the saved indexes are restored, so restoring selections
        // does not trigger them. Each spinner gets its own kind: 6, 7 or 8.
        freqSpinner.setOnItemSelectedListener(new SettingsCallback(this, 6));
        jitterSpinner.setOnItemSelectedListener(new SettingsCallback(this, 7));
        adapterSpinner.setOnItemSelectedListener(new SettingsCallback(this, 8));

        // Set up click and check listeners
        editWifiButton.setOnClickListener(new SettingsClickListener(this, 0));

        // Likewise, these are attached after setChecked above, so loading saved states fires no
        // change handler.
        disturbSwitch.setOnCheckedChangeListener(new SettingsCallback(this, 3));
        prioritySwitch.setOnCheckedChangeListener(new SettingsCallback(this, 4));
        overlaySwitch.setOnCheckedChangeListener(new SettingsCallback(this, 5));
        autoLaunchSwitch.setOnCheckedChangeListener(new SettingsCallback(this, 9));
        overlayRow.setOnClickListener(new SettingsClickListener(this, 1));
        disturbRow.setOnClickListener(new SettingsClickListener(this, 2));
        // Initial update after settings loaded
        BoostTask updateTask = new BoostTask(this, 0);
        // Posting the task instead of running it inline lets it start only after onCreate has
        // returned.
        mainHandler.postDelayed(updateTask, 250);
    }

    // Observes the shared holder for the lifetime of this activity
    private void subscribeToSharedHolder(
            f0_2 holder,
            SettingsCallback observer) {

        f0_2.a("observe");

        // When the lifecycle state d is already DESTROYED, nothing is registered.
        if (((z_2) getLifecycle()).d
                == p_2.DESTROYED) {
            // Ignore
        } else {
            // The wrapper is built before the lookup, but it is only stored and added if the
            // observer is not already present.
            d0_2 wrapper = new d0_2(holder, this, observer);
            // holder.b.b(observer) returns the node already holding this observer, if any. Its
            // stored wrapper is used for the owner check below.
            t.c_2 existing = holder.b.b(observer);

            e0_2 existingWrapper = null;
            if (existing != null) {
                existingWrapper = (e0_2) existing.b;
            }

            // A new observer is appended as the tail of a doubly linked list. d counts the nodes.
            // An empty list gets the node as both head a and tail b. Otherwise the old tail's c
            // points to the node, and the node's d points back to the old tail.
            if (existing == null) {
                t.f_2 list = holder.b;
                t.c_2 newNode = new t.c_2(observer, wrapper);
                list.d++;
                t.c_2 tail = list.b;

                if (tail == null) {
                    list.a = newNode;
                    list.b = newNode;
                } else {
                    tail.c = newNode;
                    newNode.d = tail;
                    list.b = newNode;
                }
            }

            // An existing wrapper is accepted only if e(this) returns true; otherwise registration
            // throws. Only a newly appended wrapper is added to the lifecycle, so repeat calls do
            // not add it twice.
            if (existingWrapper == null || existingWrapper.e(this)) {
                if (existingWrapper == null) {

                    getLifecycle().a(wrapper);
                }
            } else {

                throw new IllegalArgumentException(
                        "Cannot add the same observer with different lifecycles");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume queues another task, and repeated resumes run their tasks one after another
        // off the main thread.
        Runnable peerUpdateRunnable = new BoostTask(this, 1);

        // Execute the runnable on the single-threaded executor
        BoostSettings.executor.execute(peerUpdateRunnable);

    }


}
