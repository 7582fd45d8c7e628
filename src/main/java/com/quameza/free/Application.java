/*
 * Loads the VIP flag into b4_2.b at startup and counts started activities through lifecycle
 * callbacks. The count reaching zero marks a trip to the background, and the next start after that
 * asks AppOpenAdManager to show an ad.
 */
package com.quameza.free;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b4_2;

import app.ads.AppOpenAdManager;

/**
 * The free edition's application: shared preferences, the VIP switch and the app-open ad, shown
 * when the app comes back to the foreground.
 */
public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks {
    public SharedPreferences preferences;
    public Context appContext;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Counts activities between onStart and onStop. Moving from one screen to another starts the
     * new one before stopping the old, so the count stays above zero.
     */
    public int startedActivities;
    public boolean wasInBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        preferences = y8.b_2.h(this);
        b4_2.b = preferences.getBoolean("vip_activated", false);
        appOpenAdManager = new AppOpenAdManager(this);
        // Registered last, after appOpenAdManager exists, because onActivityStarted uses it.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a return from the background shows the ad; the first start is the StartScreen's.
        if (startedActivities++ == 0 && wasInBackground) {
            wasInBackground = false;
            appOpenAdManager.showAd(activity, () -> { });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A screen recreated for a configuration change (turning the device) is no trip to the background.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
