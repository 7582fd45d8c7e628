// Stand-in for AndroidX ListViewAutoScrollHelper; TaskRunnable kind 0 is its per-frame scroll runnable.
package app.dispatch;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public final ListView listView;
    public final View targetView;
    public final Scroller scroller = new Scroller();
    public boolean animating, needsReset, needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        return velocity != 0 && listView.canScrollList(velocity > 0 ? 1 : -1);
    }

    /** Ramps the scroll speed up after start and down after stop. */
    public static final class Scroller {
        public long startTime = Long.MIN_VALUE, stopTime = -1, lastTime;
        public float stopValue, targetVelocity;
        public int rampUpDuration = 500, rampDownDuration = 500;

        public float getValueAt(long now) {
            if (now < startTime) return 0f;
            if (stopTime < 0 || now < stopTime) {
                return 0.5f * Math.min(1f, (now - startTime) / (float) rampUpDuration);
            }
            // Always ramps down over the full rampDownDuration, while AndroidX caps the ramp-down
            // at how long the scroll ran before stopping.
            return (1 - stopValue) + stopValue * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
        }
    }
}
