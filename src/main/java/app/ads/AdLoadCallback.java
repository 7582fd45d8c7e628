/*
 * Receives the result of the app open ad request started by AppOpenAdManager.loadAd and writes it
 * into that manager's public fields. Either outcome clears loading, so a later loadAd call can
 * request again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loading = false;
        Log.d(AppOpenAdManager.LOG_TAG, "onAdFailedToLoad: "+loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = appOpenAd;
        appOpenAdManager.loading = false;
        // The value stored here is what the four-hour checks in loadAd and showAd subtract from.
        appOpenAdManager.loadedAt = f1.a_2.i();
        Log.d(AppOpenAdManager.LOG_TAG, "onAdLoaded.");
    }
}
