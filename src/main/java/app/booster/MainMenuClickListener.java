/*
 * Dispatches the main screen's button clicks by an integer mode. Modes 0 to 11 each open an app
 * screen, a system settings page, an external page or an info dialog, or hide the ad banner. Any
 * other mode shares the app. Most modes launch through the MainActivity held in activity.adLoader
 * instead of the activity field. Mode 3 builds a dialog whose share button reuses this class with
 * mode 12, which reaches the default branch. Most launch failures are caught and reported with a
 * toast.
 */
package app.booster;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.quameza.core.activities.BoostSettings;
import com.quameza.core.activities.Booster;
import com.quameza.core.activities.EditAppList;
import com.quameza.core.activities.MainActivity;
import com.quameza.core.activities.VpnActivity;
import com.quameza.core.activities.gfxtools.GFXBenchmark;
import com.quameza.gfx.R;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.PlatformHelpers;

import app.billing.ActivityHolder;
import app.dispatch.DialogDismissListener;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                ActivityHolder holder = activity.adLoader;
                // getClass() on adLoader throws NullPointerException if it is null, before the
                // static flag below is changed or anything is launched.
                holder.getClass();
                MainActivity.isActive = false;
                Context context = (MainActivity) holder.activity;
                context.startActivity(new Intent(context, Booster.class));
                return;
            }
            case 1: {
                ActivityHolder holder = activity.adLoader;
                holder.getClass();
                Context context = (MainActivity) holder.activity;
                context.startActivity(new Intent(context, VpnActivity.class));
                return;
            }
            case 2: {
                ActivityHolder holder = activity.adLoader;
                holder.getClass();
                b4_2.gfxUnsaved = false;
                Context context = (MainActivity) holder.activity;
                context.startActivity(new Intent(context, GFXBenchmark.class));
                return;
            }
            case 3: {
                ActivityHolder holder = activity.adLoader;
                MainActivity context = (MainActivity) holder.activity;
                // Resolved up front and handed to ActionClickListener in URL mode, so the dialog's
                // privacy button opens it with ACTION_VIEW.
                String getting = context.getString(R.string.privacy_policy_url);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View infoDialog = inflater.inflate(R.layout.app_info_dialog, null);
                infoDialog.setBackgroundColor(Color.TRANSPARENT);
                builder.setView(infoDialog);
                ImageButton closeButton = infoDialog.findViewById(R.id.dialog_close_button);
                TextView version = infoDialog.findViewById(R.id.dialog_version_text);
                Button privatePolicy = infoDialog.findViewById(R.id.dialog_privacy_button);
                Button appShare = infoDialog.findViewById(R.id.dialog_share_button);
                String vers;
                // If the package manager cannot find this app's own package, the label falls back
                // to fixed text instead of the versionName.
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    vers = String.valueOf("Version: " + packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    vers = "Version: Not available";
                }
                version.setText(vers);
                AlertDialog dialog = builder.create();
                // getWindow() is null-checked before use. The inflated view and the dialog window
                // are both made transparent, so no default dialog background is drawn behind the
                // layout.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                // All three listeners are attached before show(). Mode 12 on the share button
                // falls into this class's default share branch.
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                privatePolicy.setOnClickListener(new ActionClickListener(getting, context, 1));
                appShare.setOnClickListener(new MainMenuClickListener(context, 12));
                dialog.show();
                return;
            }
            case 4: {
                Context context = (MainActivity) activity.adLoader.activity;
                context.startActivity(new Intent(context, BoostSettings.class));
                return;
            }
            case 5: {
                Context context = (MainActivity) activity.adLoader.activity;
                try {
                    // Opens the system battery usage screen; a device without one gets a short
                    // toast instead.
                    context.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.power_usage, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                // Unlike the other modes, this one starts the activity from the activity field
                // rather than adLoader.activity. The intent is built with the application context.
                Context edit = activity.getApplicationContext();
                Intent appEdit = new Intent(edit, EditAppList.class);
                appEdit.putExtra("editForWhitelist", false);
                activity.startActivity(appEdit);
                return;
            }
            case 7: {
                Context context = (MainActivity) activity.adLoader.activity;
                try {
                    // Targets the settings app's data usage activity by its explicit component
                    // name. Where that component is absent, ActivityNotFoundException shows the
                    // warning toast.
                    Intent dataIntent = new Intent();
                    dataIntent.setComponent(new ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings$DataUsageSummaryActivity"
                    ));
                    context.startActivity(dataIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.data_set_warn, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 8: {
                Context context = (MainActivity) activity.adLoader.activity;
                TelecomManager manager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                try {
                    // Blocked-number management is only available from API 24 (N). On older
                    // releases this click does nothing. The intent comes from PlatformHelpers
                    // given the TelecomManager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.startActivity(PlatformHelpers.manageBlockedNumbersIntent(manager), null);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.telecom_warning, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                Context context = (MainActivity) activity.adLoader.activity;
                try {
                    // Tries the app deep link first. If that throws any exception, it retries with
                    // the web page. If that also fails, only the first error is logged.
                    Uri uri = Uri.parse("fb://page/YOUR_PAGE_ID");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e1) {
                    try {
                        Uri uri = Uri.parse("https://www.facebook.com/examplepage");
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e2) {
                        Log.e("Facebook", "mission: " + e1.getMessage());
                    }
                }
                return;
            }
            case 10: {
                ActivityHolder holder = activity.adLoader;
                Context context = (MainActivity) holder.activity;
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree"));
                    context.startActivity(i);
                } catch (ActivityNotFoundException e1) {
                    Log.e("TAG", " " + e1.getMessage());
                    Toast.makeText(context, "Play store or Web view not found! Link copied!", Toast.LENGTH_SHORT).show();
                    ClipboardManager clipboard = (ClipboardManager) ((MainActivity) holder.activity).getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("Copied Link", "https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree"));
                }
                return;
            }
            case 11: {
                // The hide choice is stored in the settings preferences and hides the layout, and
                // adHidden records it on the activity.
                activity.settingsPrefs.edit().putBoolean("hide_ad_ll1", true).apply();
                activity.adLayout.setVisibility(View.GONE);
                activity.adHidden = true;
                return;
            }
            // Default branch, reached by mode 12 and any mode above 11: builds a plain-text share
            // intent whose message is a fixed greeting, two newlines, then the store link for
            // sharingPack and two more newlines.
            default: {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share));
                String sharingPack;
                try {
                    sharingPack = "com.quameza.gfx";
                } catch (NoClassDefFoundError ncfdE) {
                    sharingPack = activity.getPackageName();
                }
                String shareMessage = "Cool tools for gamers!\n\n";
                shareMessage += "https://play.google.com/store/apps/details?id=" + sharingPack + "\n\n";
                i.putExtra(Intent.EXTRA_TEXT, shareMessage);
                try {
                    // The link is copied to the clipboard only after the chooser starts without
                    // throwing. If the clipboard service is missing, the copy and its toast are
                    // skipped.
                    activity.startActivity(Intent.createChooser(i, activity.getString(R.string.share)));
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("url", "https://play.google.com/store/apps/details?id=" + sharingPack + "\n\n");
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(activity, "URL copied", Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Required app is not installed.", Toast.LENGTH_LONG).show();
                }
                return;

            }
        }
    }
}
