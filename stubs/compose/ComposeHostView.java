// Stand-in for Compose AndroidComposeView: hosts a composition as plain views, rebuilt on every pass.
package compose;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;

public class ComposeHostView extends FrameLayout {
    public final s0.p_2 composer;
    public final Back back = new Back();
    public oc.e_2 content;
    public MotionEvent previousMotionEvent;
    public long lastEventTime;
    private ScrollView scroll;

    public ComposeHostView(Context context) {
        super(context);
        composer = new s0.p_2(this, this::compose);
        // The screen's surface: the activity's content view behind it is the dark bar colour.
        setBackgroundColor(0xFFFFFFFF);
    }

    public final void setContent(oc.e_2 content) {
        this.content = content;
        composer.attach(true);
        compose();
    }

    /** Drops the old views and runs the content again; the scroll position is kept. */
    public final void compose() {
        // Rebuilds the whole view tree on every pass, unlike AndroidComposeView, which recomposes
        // only what changed and lays out its own nodes instead of child views.
        int scrollY = scroll != null ? scroll.getScrollY() : 0;
        removeAllViews();
        back.enabled = false;
        scroll = new ScrollView(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(root);
        addView(scroll);
        composer.begin(root);
        content.invoke(composer, 0);
        ScrollView kept = scroll;
        kept.post(() -> kept.scrollTo(0, scrollY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) composer.attach(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.attach(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (previousMotionEvent != null) previousMotionEvent.recycle();
        previousMotionEvent = MotionEvent.obtain(event);
        lastEventTime = event.getEventTime();
        return super.dispatchTouchEvent(event);
    }

    /** Replays event with another action, as a hover or touch move. */
    public final void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (action == MotionEvent.ACTION_HOVER_MOVE || forceHover) {
            dispatchGenericMotionEvent(simulated);
        } else {
            super.dispatchTouchEvent(simulated);
        }
        simulated.recycle();
    }

    /** The activity back callback behind the composition's back handler. */
    public static final class Back extends OnBackPressedCallback {
        public oc.a_2 action;

        Back() {
            super(false);
        }

        @Override
        public void a() {
            action.invoke();
        }
    }
}
