package app.booster;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
 * settings has a different type for each action; a mismatched object throws ClassCastException on
 * click.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    public final Object settings;


    public DialogClickListener(Object obj, int action) {
        this.action = action;
        this.settings = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((EditAppList) this.settings).searchBox.setText("");
                return;
            case 1:
                ((AlertDialog) this.settings).dismiss();
                return;
            case 2:
                BaseActivityMediation baseActivityMediation = (BaseActivityMediation) this.settings;
                int mediationFlag = BaseActivityMediation.initialFlag;
                // The activity is passed as both caller and launch target.
                baseActivityMediation.launchApp(baseActivityMediation);
                return;
            case 3:
                BoosterVip boosterVip = (BoosterVip) this.settings;
                int vipValue = BoosterVip.initialValue;
                boosterVip.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gfxpro"));
                // If no activity can open the store link, the click does nothing and shows no
                // toast.
                if (intent.resolveActivity(boosterVip.getPackageManager()) != null) {
                    try {
                        boosterVip.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText((Context) boosterVip, R.string.store_error, 1).show();
                        return;
                    }
                }
                return;
            default:
                MainActivityBlue mainActivityBlue = (MainActivityBlue) this.settings;
                int blueCode = MainActivityBlue.defaultCode;
                Intent intent2 = new Intent(mainActivityBlue.self, (Class<?>) BoosterVip.class);
                mainActivityBlue.self.startActivity(intent2);
                return;
        }
    }
}
