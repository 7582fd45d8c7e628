/*
 * Handles the two buttons of a rate prompt shown inside a ConstraintLayout: mode 0 opens the app's
 * store page, and any other mode declines. Both paths remove the stored prompt view from the
 * layout and set dontshowagain through the activity's raterEditor, so the prompt is dismissed and
 * flagged either way. The view passed to onClick is ignored.
 */
package app.booster;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.ActivityHolder;

import com.quameza.core.activities.MainActivity;

public final class RatePromptClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final ConstraintLayout layout;
    public final View view;

    public RatePromptClickListener(MainActivity activity, ConstraintLayout layout, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity activity = this.activity;
                ActivityHolder holder = activity.adLoader;
                Context context = (MainActivity) holder.activity;
                try {
                    // The inner catch handles a missing store or browser by copying the link. The
                    // outer catch logs any other failure, including one thrown by that clipboard
                    // fallback, so the cleanup below still runs.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gfx")));
                    } catch (ActivityNotFoundException e1) {
                        // No store or browser: copy the link instead
                        Log.e("TAG", "playStore: " + e1.getMessage());
                        Toast.makeText(context, "Play store or web view not found! Link copied!", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) ((MainActivity) holder.activity).getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Link", "https://play.google.com/store/apps/details?id=com.quameza.gfx"));
                    }
                } catch (Exception e) {
                    Log.e("NavigationManager", "Error opening external link: " + e.getMessage());
                }
                // Cleanup happens whatever the launch attempt did, so choosing to rate also stops
                // the prompt from showing again.
                this.layout.removeView(this.view);
                activity.raterEditor.putBoolean("dontshowagain", true).apply();
                return;
            }
            default:
                // Decline path: sets the same flag and removes the view without opening anything.
                this.activity.raterEditor.putBoolean("dontshowagain", true).apply();
                this.layout.removeView(this.view);
                return;
        }
    }
}
