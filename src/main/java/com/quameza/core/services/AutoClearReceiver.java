/*
 * Restarts AutoClearService from a broadcast and uses the service's static flags to decide whether
 * a restart is wanted.
 */
package com.quameza.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import compat.ServiceStarter;

/**
 * Sent by AutoClearService.onDestroy when the user did not ask for the stop: starts it again.
 */
public class AutoClearReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Returning when a stop was requested, or when the service still runs, avoids overriding
        // the user and avoids starting a second copy.
        if (AutoClearService.stopRequested || AutoClearService.running) return;
        try {
            ServiceStarter.start(context, new Intent(context, AutoClearService.class));
        } catch (Exception e) {
            // A start refused in the background is left to AutoClearWorker.
            Log.e("AutoClearReceiver", "Restart failed", e);
        }
    }
}
