package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import monitor.MemoryMonitor;

import java.util.TimerTask;

/**
 * Periodic task that records the current memory value, runs the boost
 * and then, on the main thread, either refreshes the overlay
 * (if enabled in settings) or runs the alternative action.
 */
public final class OverlayTimerTask extends TimerTask {

    public final MemoryMonitor memoryInfo;
    public final BoostController overlayState;

    public OverlayTimerTask(
            BoostController overlayState,
            MemoryMonitor memoryInfo
    ) {
        this.overlayState = overlayState;
        this.memoryInfo = memoryInfo;
    }

    /**
     * Runs on the Timer's thread; all view work is posted to the main looper.
     */
    @Override
    public final void run() {

        BoostController state =
                overlayState;

        Context context =
                state.context;

        // Read before the boost so OverlayRefreshTask can show the change; the int cast drops the
        // fraction.
        double available =
                MemoryMonitor.getMemoryStats(context)[1];

        int baseUsage =
                (int) available;

        BoostController.boost(state.context);

        boolean overlayEnabled =
                BoostController.isEnabled(
                        "showOverlay"
                );

        // Exactly one of the two main-thread posts happens per run, chosen by the showOverlay
        // setting.
        if (overlayEnabled) {
            new Handler(Looper.getMainLooper()).post(
                    new OverlayRefreshTask(
                            this,
                            memoryInfo,
                            baseUsage
                    )
            );
            return;
        }

        new Handler(Looper.getMainLooper()).post(
                new androidx.core.app.AppRunnable(this, 25)
        );
    }
}
