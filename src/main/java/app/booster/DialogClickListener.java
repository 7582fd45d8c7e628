/*
 * Serves five click handlers through one listener, chosen by the action code: clearing the app
 * search box, dismissing a dialog, launching an app from the mediation screen, opening an external
 * store page, and opening the BoosterVip screen.
 */
package app.booster;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quameza.core.activities.EditAppList;
import com.quameza.free.activities.BaseActivityMediation;
import com.quameza.free.activities.BoosterVip;
import com.quameza.free.activities.MainActivityBlue;
import com.quameza.gfx.R;

/**
 * target has a different type for each action; a mismatched object throws ClassCastException on
 * click.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;


    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((EditAppList) this.target).searchBox.setText("");
                return;
            case 1:
                ((AlertDialog) this.target).dismiss();
                return;
            case 2:
                BaseActivityMediation baseActivityMediation = (BaseActivityMediation) this.target;
                baseActivityMediation.launchApp(baseActivityMediation);
                return;
            case 3:
                BoosterVip boosterVip = (BoosterVip) this.target;
                boosterVip.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gfxpro"));
                // resolveActivity returns null when no installed app handles the view intent, and
                // the click then does nothing; a start that still throws ActivityNotFoundException
                // shows a long toast instead.
                if (intent.resolveActivity(boosterVip.getPackageManager()) != null) {
                    try {
                        boosterVip.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(boosterVip, R.string.store_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            default:
                // Any action code other than 0 to 3 lands here, so target must be a
                // MainActivityBlue.
                MainActivityBlue mainActivityBlue = (MainActivityBlue) this.target;
                Intent intent2 = new Intent(mainActivityBlue.self, BoosterVip.class);
                mainActivityBlue.self.startActivity(intent2);
                return;
        }
    }
}
