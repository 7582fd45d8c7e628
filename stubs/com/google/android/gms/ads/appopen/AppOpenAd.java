// Stand-in for Google Mobile Ads AppOpenAd: fills or fails by AppOpenAd.fill, never uses the network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    /** Whether a load fills; system property ads.fill, default true. Tests may set it. */
    public static volatile boolean fill = Boolean.parseBoolean(System.getProperty("ads.fill", "true"));

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows nothing: reports shown, then dismissed right after. */
    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        // With no callback set, nothing happens in this stub, whereas the library still displays
        // the ad.
        if (c == null) {
            return;
        }
        c.onAdShowedFullScreenContent();
        // Dismissal is posted at once in this stub, whereas the library waits for the user to
        // close the ad.
        new Handler(Looper.getMainLooper()).post(c::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
