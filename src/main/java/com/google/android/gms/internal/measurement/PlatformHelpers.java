/*
 * Two static platform helpers: one returns the telecom manager's blocked-numbers intent, and the
 * other shuts an executor down and blocks until it ends.
 */
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.telecom.TelecomManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlatformHelpers {
    // The system screen that manages blocked numbers.
    public static Intent manageBlockedNumbersIntent(TelecomManager manager) {
        return manager.createManageBlockedNumbersIntent();
    }

    // Closes an executor: no new work, waits for queued work, stops it when interrupted.
    public static void shutdownAndWait(ExecutorService executor) {
        executor.shutdown();
        try {
            // Each wait lasts at most one day and then repeats, so the call returns only when the
            // executor has terminated or the thread is interrupted.
            while (!executor.awaitTermination(1L, TimeUnit.DAYS)) {
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            // Restores the interrupt flag that the caught exception cleared, so the caller still
            // sees it.
            Thread.currentThread().interrupt();
        }
    }
}
