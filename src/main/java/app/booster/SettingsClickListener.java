/*
 * Handles taps on the BoostSettings screen, chosen by the action code: opening EditAppList with
 * "editForWhitelist" set, asking for the overlay or Do Not Disturb permission, and opening an
 * external subscription help page. A permission request goes through a launcher field on the
 * settings activity. If the permission is already granted, the tap only enables the matching
 * switch and does not check it.
 */
package app.booster;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.quameza.core.activities.BoostSettings;
import com.quameza.core.activities.EditAppList;
import com.quameza.gfx.R;


public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final BoostSettings settings;


    public SettingsClickListener(BoostSettings boostSettings, int action) {
        this.action = action;
        this.settings = boostSettings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.settings.getApplicationContext(), EditAppList.class);
                intent.putExtra("editForWhitelist", true);
                this.settings.startActivity(intent);
                return;
            case 1:
                // Without overlay permission, the system overlay settings page is launched; with
                // it, the switch is only enabled.
                if (!Settings.canDrawOverlays(this.settings)) {
                    BoostSettings boostSettings = this.settings;
                    if (!Settings.canDrawOverlays(boostSettings)) {
                        // The "package:" uri opens the settings page for this app's package.
                        boostSettings.overlayPermissionLauncher.a(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + boostSettings.getPackageName())));
                        return;
                    }
                    return;
                }
                this.settings.overlaySwitch.setEnabled(true);
                return;
            case 2:
                // If no activity can show the policy access settings, a short toast appears
                // instead.
                if (!((NotificationManager) this.settings.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                    try {
                        this.settings.dndPermissionLauncher.a(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this.settings, "Cannot open Do Not Disturb settings.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    this.settings.disturbSwitch.setEnabled(true);
                    return;
                }
            // Any other action code opens the subscription help page; any exception from
            // startActivity shows a toast with a string resource instead.
            default:
                try {
                    this.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/workflow/9827184")));
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(this.settings, R.string.subscription_page, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
