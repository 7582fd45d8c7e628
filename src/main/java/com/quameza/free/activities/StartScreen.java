/*
 * Drives the splash through a chain of callbacks. onCreate either waits a second for VIP users or
 * starts the consent request; onConsentFormDismissed loads the ad; showAd and onFinished retry;
 * and openNextScreen ends the chain.
 */
package com.quameza.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.BaseActivity;
import com.quameza.free.Application;
import com.quameza.gfx.R;

import adrequest.ConsentRequest;
import app.ads.DismissListener;
import app.dispatch.TaskRunnable;
import consent.FormError;
import g8.p0_2;
import holders.PairHolder;

/**
 * The free edition's splash: gathers the ads consent, shows the app-open ad when one is ready,
 * tries again a few times, then opens the dashboard.
 */
public class StartScreen extends BaseActivity implements DismissListener, ConsentRequest {
    public int retryCount;
    // Set once the ad is on screen; from then on the ad's callbacks open the next screen.
    public boolean consentGiven;
    /**
     * Bound to the main looper, so every delayed step runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The free splash goes on by itself: the consent block, checkbox and Start button stay hidden.
        for (int id : new int[]{R.id.privacy_ll, R.id.checkBox, R.id.start_button}) {
            findViewById(id).setVisibility(View.GONE);
        }
        // VIP users skip consent and ads and move on after one second.
        if (b4_2.b) {
            handler.postDelayed(this::openNextScreen, 1000L);
            return;
        }
        // The consent form shows when required; onConsentFormDismissed follows.
        new TaskRunnable(new PairHolder(this, this), 12).run();
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        Application application = (Application) getApplication();
        // The first launch gets no ad, nor does a user whose consent does not allow ads.
        if (application.preferences.getBoolean("first_launch", true)
                || !((p0_2) application.appOpenAdManager.cache.consentInformation).a()) {
            handler.postDelayed(this::openNextScreen, 1000L);
            return;
        }
        application.appOpenAdManager.loadAd(this);
        // The ad gets one second to load before the first attempt to show it.
        handler.postDelayed(this::showAd, 1000L);
    }

    public final void showAd() {
        ((Application) getApplication()).appOpenAdManager.showAd(this, this);
    }

    @Override
    public final void onFinished() {
        if (consentGiven || isFinishing()) {
            return;
        }
        // retryCount runs from 0 to 3: the first showAd plus three retries makes four attempts
        // about a second apart before giving up.
        if (retryCount < 3) {
            retryCount++;
            handler.postDelayed(this::showAd, 1000L);
        } else {
            openNextScreen();
        }
    }

    public final void openNextScreen() {
        // Several delayed callbacks can reach here, and this check keeps a second call from
        // opening the dashboard twice.
        if (isFinishing()) {
            return;
        }
        ((Application) getApplication()).preferences.edit().putBoolean("first_launch", false).apply();
        startActivity(new Intent(this, MainActivityBlue.class));
        // Finishing means Back on the dashboard does not return to the splash.
        finish();
    }
}
