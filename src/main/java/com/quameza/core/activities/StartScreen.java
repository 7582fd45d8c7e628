/*
 * Splash and privacy-consent screen. Before super.onCreate, a splash helper chosen by API level is
 * initialised; navigateTask is posted after 500 ms and another AppRunnable after 3000 ms. When
 * privacy was accepted earlier, the consent block is hidden; otherwise the bottom privacy text and
 * the QR image are hidden. Start takes a View, so it can be bound as a button click handler; it
 * proceeds only when the checkbox is ticked.
 */
package com.quameza.core.activities;

import app.dispatch.TaskRunnable;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.AppRunnable;

import com.quameza.gfx.R;
import com.skyfishjy.library.RippleBackground;

import app.support.SplashHelper;

import app.booster.LegalLinkClickListener;

import app.callbacks.SplashAndUpdateCallback;
import app.splash.SplashHelper31;

public class StartScreen extends BaseActivity {
    public boolean privacyAccepted;
    public CheckBox privacyCheckbox;
    /**
     * Posted once, 500 ms into onCreate.
     */
    public final TaskRunnable navigateTask = new TaskRunnable(this,14);
    public boolean showAd;

    /**
     * With the box ticked, it opens MainActivity, finishes this screen and stores the "privacy"
     * flag; with the box unticked, it shows a warning toast and stays.
     */
    public void Start(View view) {
        if (privacyCheckbox.isChecked()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            putFlag("privacy", true);
        } else {
            Toast.makeText(this, R.string.warning_privacy, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashHelper splashHelper;
        // Build.VERSION_CODES.S is API 31, which selects SplashHelper31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashHelper = new SplashHelper31(this);
        } else {
            splashHelper = new SplashHelper(this);
        }
        // Runs before super.onCreate, so the splash is set up before the activity's own creation.
        splashHelper.init();
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(navigateTask, 500);
        splashHelper.setListener(new SplashAndUpdateCallback(this,7));

        setContentView(R.layout.activity_splash_screen);

        configureWindowInsets(true);

        privacyCheckbox = findViewById(R.id.checkBox);
        // The checkbox starts disabled, so Start shows the warning until something else enables
        // and ticks it.
        privacyCheckbox.setEnabled(false);

        ImageView qrCode = findViewById(R.id.qrCode);
        TextView privacyPolicy = findViewById(R.id.tv_bottom);
        TextView termsOfUse = findViewById(R.id.tv_termofuse);
        TextView privacy = findViewById(R.id.tv_privacy);

        // OR-ing keeps the existing paint flags and adds underlining.
        termsOfUse.setPaintFlags(termsOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacy.setPaintFlags(privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        termsOfUse.setOnClickListener(new LegalLinkClickListener(this,0));
        privacy.setOnClickListener(new LegalLinkClickListener(this,1));

        privacyAccepted = getFlag("privacy");

        LinearLayout privacyLayout = findViewById(R.id.privacy_ll);

        RippleBackground rippleBackground = findViewById(R.id.ripple);
        rippleBackground.a();

        if (privacyAccepted) {
            privacyLayout.setVisibility(View.GONE);
        } else {
            privacyPolicy.setVisibility(View.GONE);
            qrCode.setVisibility(View.GONE);
        }

        // Two full turns around the view's centre over 10 s at a constant 72° per second; it runs
        // once because no repeat count is set.
        Animation rotate = new RotateAnimation(
                0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(10000);
        rotate.setInterpolator(new LinearInterpolator());
        qrCode.startAnimation(rotate);
        new Handler().postDelayed(new AppRunnable(this, 16), 3000);
    }
}
