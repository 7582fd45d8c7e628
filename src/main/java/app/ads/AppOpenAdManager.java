/*
 * Keeps at most one app open ad, loads it on demand and shows it over selected activities. Its
 * state lives in public fields that AdLoadCallback and AdShowCallback update. loading blocks
 * duplicate requests, showing blocks a second show, and loadedAt dates the ad for the four-hour
 * expiry shared by loadAd and showAd. When no usable ad is held, showAd tells the listener at once
 * and asks for a load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.consent.AdCache;

import com.quameza.core.activities.EditAppList;
import com.quameza.core.activities.MainActivity;
import com.quameza.free.Application;
import com.quameza.free.activities.StartScreen;
import com.quameza.free.activities.SubscriptionVIP;
import com.quameza.gfx.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.b4_2;

import g8.p0_2;

public final class AppOpenAdManager {
    public static final String LOG_TAG = "AppOpenAdManager";
    public final AdCache cache;
    public final Application application;
    public AppOpenAd ad;
    public boolean loading;
    public boolean showing;
    public long loadedAt;

    public AppOpenAdManager(Application application) {
        this.application = application;
        Context context = application.getApplicationContext();
        // One AdCache is shared through its static instance, created on the first manager with the
        // application context.
        if (AdCache.instance == null) {
            AdCache.instance = new AdCache(context);
        }
        cache = AdCache.instance;

        ad = null;
        loading = false;
        showing = false;
        loadedAt = 0L;
    }

    public final void loadAd(Context currentActivity) {
        Application application = this.application;
        boolean activated = application.preferences.getBoolean("vip_activated", false);
        // A missing first_launch key counts as a first run, so nothing loads until that preference
        // is stored as false.
        boolean isFirstRun = application.preferences.getBoolean("first_launch", true);
        if (activated || isFirstRun) {
            return;
        }

        // A loaded ad stays usable for four hours
        if ((ad != null) && ((f1.a_2.i() - loadedAt) < (4 * 3600000L))) {
            return;
        }
        if (loading || b4_2.b) {
            return;
        }

        String str = application.getResources().getString(R.string.opening);

        // Set before the request so calls made while it is pending return early; AdLoadCallback
        // resets it on success or failure.
        loading = true;
        AppOpenAd.load(currentActivity, str, new AdRequest.Builder().build(), new AdLoadCallback(this));
    }

    public final void showAd(Activity currentActivity, DismissListener listener) {
        // This early return does not call the listener.
        if (showing) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        // With loadedAt 1,000 and a current value of 14,401,000 the difference is exactly
        // 14,400,000, so the ad counts as stale here and in loadAd's < test alike.
        if ((ad == null) || ((f1.a_2.i() - loadedAt) >= (4 * 3600000L))) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            listener.onFinished();
            if (((p0_2)cache.consentInformation).a()) {
                loadAd(application.appContext);
            }
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        AdShowCallback fullScreenContentCallback = new AdShowCallback(this, currentActivity, listener);
        ad.setFullScreenContentCallback(fullScreenContentCallback);

        // Only these four exact activity classes get the ad shown; for any other, the callback is
        // attached but show is not called and showing stays false.
        if ((currentActivity.getClass() == MainActivity.class) ||
            (currentActivity.getClass() == StartScreen.class) ||
            (currentActivity.getClass() == SubscriptionVIP.class) ||
            (currentActivity.getClass() == EditAppList.class)) {
            showing = true;
            ad.show(currentActivity);
        }

        // These StartScreen fields are set whether or not the ad was shown above.
        if (currentActivity.getClass() == StartScreen.class) {
            ((StartScreen)currentActivity).retryCount = 1;
            ((StartScreen)currentActivity).consentGiven = true;
        }
    }
}
