/*
 * Reacts to the end of a full-screen app open ad shown by AppOpenAdManager.showAd. Dismissal and
 * failure to show take the same path. The manager's ad and showing flag are cleared, a StartScreen
 * activity is moved on, and the listener is told the flow is over. A fresh load is then requested
 * when the consent object's a() check returns true. Showing the ad only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.quameza.free.activities.StartScreen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import g8.p0_2;

public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final DismissListener listener;

    public AdShowCallback(AppOpenAdManager manager, Activity currentActivity, DismissListener listener) {
        this.manager = manager;
        this.activity = currentActivity;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = manager;
        // Clearing ad before loadAd runs below matters: with the old ad still held and under four
        // hours old, loadAd would return without requesting a new one.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;

        Activity currentActivity = activity;
        // This is an exact class match, so a subclass of StartScreen is not advanced.
        if (currentActivity.getClass() == StartScreen.class) {
            ((StartScreen)currentActivity).openNextScreen();
        }

        Log.d(AppOpenAdManager.LOG_TAG, "onAdDismissedFullScreenContent.");
        listener.onFinished();
        if (((p0_2)appOpenAdManager.cache.consentInformation).a()) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;

        Activity currentActivity = activity;
        if (currentActivity.getClass() == StartScreen.class) {
            ((StartScreen)currentActivity).openNextScreen();
        }

        Log.d(AppOpenAdManager.LOG_TAG, "onAdFailedToShowFullScreenContent: "+adError.getMessage());
        listener.onFinished();
        if (((p0_2)appOpenAdManager.cache.consentInformation).a()) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(AppOpenAdManager.LOG_TAG, "onAdShowedFullScreenContent.");
    }
}
