/*
 * Runs on the main thread after OverlayTimerTask has sampled memory and called the boost. It makes
 * sure the shared BoostController holds an attached overlay view, inflating and adding one if the
 * field is null. It then shows the view, plays the enter animator with an OverlayAnimatorListener,
 * and sets the priority, do-not-disturb and cleared-RAM texts. Failures while adding the view or
 * setting the texts are logged, not thrown.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quameza.gfx.R;

import monitor.MemoryMonitor;

import java.text.MessageFormat;

/**
 * Shows the overlay (re-adding it if needed), plays its enter animation
 * and updates its status texts and the amount of cleared RAM.
 */
public final class OverlayRefreshTask implements Runnable {

    public final OverlayTimerTask task;
    /**
     * The second value of MemoryMonitor.getMemoryStats, taken by OverlayTimerTask before it called
     * boost; run subtracts it from a fresh reading.
     */
    public final int baseUsage;

    public OverlayRefreshTask(
            OverlayTimerTask task,
            MemoryMonitor memoryInfo,
            int usage
    ) {
        this.task = task;
        this.baseUsage = usage;
    }

    @Override
    public final void run() {
        BoostController state = task.overlayState;

        View overlayView = state.overlayView;
        Context context = state.context;

        // A null view means no overlay is attached, so one is built from scratch before anything
        // is shown.
        if (overlayView == null) {

            Log.d("KillProcesses",
                    "TimerTask: overlayInflated is null, attempting to re-initialize.");

            // Without a window manager no view can be added, so the run ends with the state
            // untouched.
            if (state.windowManager == null) {

                Log.e("KillProcesses",
                        "WindowManager is null, cannot re-initialize overlay in TimerTask.");

                return;
            }

            // From Android 8.0 (API 26) apps must use TYPE_APPLICATION_OVERLAY; older releases get
            // TYPE_SYSTEM_OVERLAY.
            int overlayType = (Build.VERSION.SDK_INT
                    < Build.VERSION_CODES.O)
                    ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
                    : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

            // The overlay never takes focus or touches, so input keeps reaching whatever is
            // underneath while it covers the full screen.
            int flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

            WindowManager.LayoutParams lp =
                    new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            overlayType,
                            flags,
                            PixelFormat.TRANSLUCENT
                    );

            lp.gravity = Gravity.BOTTOM;

            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so the root's own layout params are replaced by lp on the
            // next lines.
            View newView =
                    inflater.inflate(R.layout.overlay, null);

            newView.setTag("OverlayWindow");
            newView.setLayoutParams(lp);

            try {

                // addView can throw, for example when overlay permission is missing. overlayView
                // is set only after it succeeds, so a failed add leaves it null and the next run
                // tries again.
                state.windowManager.addView(newView, lp);

                state.overlayView = newView;

                Log.d("KillProcesses",
                        "TimerTask: Overlay re-initialized and added.");

            } catch (Exception e) {

                Log.e("KillProcesses",
                        "Error adding overlay view in TimerTask",
                        e);

                return;
            }
        }

        // Re-read because the branch above may have stored a new view in the shared field.
        View shownView = state.overlayView;

        if (shownView == null) {

            Log.e("KillProcesses",
                    "TimerTask: overlayInflated is still null after attempting re-initialization.");

            return;
        }

        shownView.setVisibility(View.VISIBLE);

        View target = state.overlayView;

        if (target != null) {

            // Stops leftover animations and brings alpha back to 1 within 1 ms, so whatever alpha
            // an earlier run left does not carry into the enter animation.
            target.clearAnimation();

            target.animate()
                    .alpha(1f)
                    .setDuration(1L);

            Animator anim =
                    AnimatorInflater.loadAnimator(
                            context,
                            R.animator.overlay_anim_enter2
                    );

            // The animator resource must inflate to an ObjectAnimator for this cast; this part
            // sits outside the try below.
            ObjectAnimator oa =
                    (ObjectAnimator) anim;

            oa.setTarget(target);

            // The listener schedules the delayed follow-up task once the enter animation finishes.
            oa.addListener(
                    new OverlayAnimatorListener(
                            state,
                            context,
                            target
                    )
            );

            oa.start();
        }

        // ---------------------- Update Overlay Text ----------------------

        try {

            double memAfter =
                    MemoryMonitor.getMemoryStats(context)[1];

            int currentUsage =
                    (int) memAfter;

            // Example: 1200 before the boost and 1500 now gives 300 MB; 1100 now gives -100, which
            // is clamped to 0.
            int cleared =
                    currentUsage - baseUsage;

            if (cleared < 0) {
                cleared = 0;
            }

            boolean low =
                    BoostController.isEnabled(
                            "priority"
                    );

            boolean interruption =
                    BoostController.isEnabled(
                            "disturb"
                    );

            // Each lookup returns null if the layout lacks that id, and each setText below is
            // guarded for it.
            TextView priority =
                    state.overlayView
                            .findViewById(
                                    R.id.tv_priority);

            TextView dnd =
                    state.overlayView
                            .findViewById(
                                    R.id.tv_disturb);

            TextView freed =
                    state.overlayView
                            .findViewById(
                                    R.id.clearedRam);

            if (priority != null) {

                String value =
                        low
                                ? context.getString(
                                R.string.on)
                                : context.getString(
                                R.string.off);

                priority.setText(value);
            }

            if (dnd != null) {

                String value =
                        interruption
                                ? context.getString(
                                R.string.on)
                                : context.getString(
                                R.string.off);

                dnd.setText(value);
            }

            if (freed != null) {

                // MessageFormat formats the Integer with the default locale's grouping, so 1234
                // shows as "1,234 MB" in English.
                MessageFormat mf =
                        new MessageFormat(
                                "{0} MB");

                String result =
                        mf.format(
                                new Object[]{cleared});

                freed.setText(result);
            }

        } catch (Exception e) {

            // A failure here leaves the overlay shown and animating; only the texts keep their old
            // values.
            Log.e("KillProcesses",
                    "Error updating overlay text in TimerTask",
                    e);
        }
    }
}
