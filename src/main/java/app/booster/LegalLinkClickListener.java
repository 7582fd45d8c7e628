/*
 * Opens one of two fixed legal pages in an external viewer when clicked, chosen by mode: mode 0
 * opens the terms page and any other mode opens the privacy policy page. The StartScreen field is
 * the Context that launches the intent.
 */
package app.booster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quameza.core.activities.StartScreen;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final StartScreen screen;

    public LegalLinkClickListener(StartScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Context context = this.screen;
        switch (mode) {
            case 0: {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms-conditions-vip/")));
                return;
            }
            // Every mode other than 0, including negative values, lands here.
            default: {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy-policy-game-booster-pro/")));
                return;
            }
        }
    }
}
