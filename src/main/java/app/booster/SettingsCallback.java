/*
 * Acts as one callback object for the BoostSettings screen, with the kind code choosing what each
 * interface method does. onOptionSelected stores a spinner position under "freq", "jitter" or
 * "adapter". For "freq" it also starts or disconnects AutoClearService, and for "adapter" it shows
 * a toast when a needed network is off. onToggled stores switch flags, onChanged resets the
 * frequency spinner on true, and onActivityResult enables a switch once its permission is granted.
 * A kind with no case in a method takes that method's default branch, so kind 6 passed to
 * onToggled stores "showOverlay".
 */
package app.booster;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quameza.core.activities.BoostSettings;
import com.quameza.core.activities.MainActivity;
import com.quameza.core.services.AutoClearService;
import com.quameza.gfx.R;
import com.google.android.gms.internal.measurement.b4_2;
import com.jaredrummler.materialspinner.MaterialSpinner;


public final class SettingsCallback implements activityresult.ActivityResultListener, Observer, toggles.ToggleListener, options.OptionListener {
    public final int kind;

    public final BoostSettings settings;


    public SettingsCallback(BoostSettings boostSettings, int kind) {
        this.kind = kind;
        this.settings = boostSettings;
    }

    @Override
    public void onOptionSelected(int position, Object obj) {
        // The option value must be a String; only kind 6 reads it, to compare it with the disabled
        // label.
        String value = (String) obj;
        switch (this.kind) {
            case 6:
                // Any choice other than the disabled label starts AutoClearService, while the
                // disabled label sends "disconnect" to its receiver instead.
                if (!value.equals(this.settings.getString(R.string.disabled))) {
                    BoostSettings boostSettings = this.settings;
                    compat.ServiceStarter.start(boostSettings, new Intent(boostSettings, AutoClearService.class));
                    // The "boost" broadcast goes out only while MainActivity.mainVisible is false,
                    // and the flag is then set to false either way.
                    if (!MainActivity.mainVisible) {
                        this.settings.sendBroadcast(new Intent(this.settings, AutoClearService.Receiver.class).setAction("boost"));
                    }
                    MainActivity.mainVisible = false;
                } else {
                    this.settings.sendBroadcast(new Intent(this.settings, AutoClearService.Receiver.class).setAction("disconnect"));
                }
                // The position, not the label, is stored, so the saved value depends on the
                // spinner's entry order.
                SharedPreferences.Editor edit = this.settings.prefs.edit();
                edit.putInt("freq", position);
                edit.apply();
                return;
            case 7:
                SharedPreferences.Editor edit2 = this.settings.prefs.edit();
                edit2.putInt("jitter", position);
                edit2.apply();
                return;
            default:
                // The mobile check looks only at the active network: with no manager, no active
                // network or no capabilities it stays false. Wi-Fi, by contrast, is read from the
                // radio state.
                boolean mobileEnabled = false;
                boolean isWifiEnabled = this.settings.wifiManager.isWifiEnabled();
                ConnectivityManager connectivityManager = (ConnectivityManager) this.settings.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            mobileEnabled = networkCapabilities.hasTransport(0);
                        }
                    }
                }
                // Position 1 needs Wi-Fi, 2 needs mobile and 3 needs both; position 3 with Wi-Fi
                // on and mobile off shows only the enable-mobile toast. Other positions, such as
                // 0, show nothing, and the position is saved in every case.
                if (position != 1) {
                    if (position == 2) {
                        if (!mobileEnabled) {
                            Toast.makeText(this.settings, R.string.enable_mobile, Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if (!isWifiEnabled && !mobileEnabled) {
                            Toast.makeText(this.settings, R.string.enable_both, Toast.LENGTH_LONG).show();
                        } else if (!isWifiEnabled) {
                            Toast.makeText(this.settings, R.string.enable_wifi, Toast.LENGTH_LONG).show();
                        } else if (!mobileEnabled) {
                            Toast.makeText(this.settings, R.string.enable_mobile, Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (!isWifiEnabled) {
                    Toast.makeText(this.settings, R.string.enable_wifi, Toast.LENGTH_LONG).show();
                }
                SharedPreferences.Editor edit3 = this.settings.prefs.edit();
                edit3.putInt("adapter", position);
                edit3.apply();
                return;
        }
    }

    @Override
    public void onToggled(boolean enabled) {
        switch (this.kind) {
            // Kind 3 also calls b4_2.setDoNotDisturb with the new value; kind 4 and the default only
            // store their flag, and kind 9 stores "auto_launch" as 1 or 0.
            case 3:
                this.settings.putFlag("disturb", enabled);
                b4_2.setDoNotDisturb(this.settings, enabled);
                return;
            case 4:
                this.settings.putFlag("priority", enabled);
                return;
            case 9:
                SharedPreferences.Editor edit = this.settings.prefs.edit();
                edit.putInt("auto_launch", enabled ? 1 : 0);
                edit.apply();
                return;
            default:
                this.settings.putFlag("showOverlay", enabled);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // The observed value must be a Boolean; false, or a null spinner, leaves the selection as
        // it is.
        Boolean value = (Boolean) obj;
        if (value) {
            MaterialSpinner materialSpinner = this.settings.freqSpinner;
            if (materialSpinner != null) {
                materialSpinner.setSelectedIndex(0);
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // If access is still not granted, nothing changes and the switch keeps its earlier
                // state.
                if (((NotificationManager) this.settings.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                    this.settings.disturbSwitch.setEnabled(true);
                    this.settings.disturbSwitch.setChecked(true);
                    this.settings.disturbRow.setClickable(false);
                    // Do Not Disturb is applied right away, to match the switch just set to
                    // checked.
                    b4_2.setDoNotDisturb(this.settings, Boolean.TRUE);
                    return;
                }
                return;
            // Any kind other than 0 checks the overlay permission.
            default:
                if (Settings.canDrawOverlays(this.settings)) {
                    this.settings.overlaySwitch.setEnabled(true);
                    this.settings.overlaySwitch.setChecked(true);
                    this.settings.overlayRow.setClickable(false);
                    return;
                }
                return;
        }
    }
}
