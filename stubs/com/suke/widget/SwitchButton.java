// Stand-in for the SwitchButton widget: a drawn on/off switch that toggles on a tap and reports to its ToggleListener.
package com.suke.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.dispatch.TaskRunnable;
import switchstate.ViewState;
import toggles.ToggleListener;

public class SwitchButton extends View {
    /** viewState, beforeState, afterState */
    public final ViewState B = new ViewState(), C = new ViewState(), D = new ViewState();
    /** animateState: 0 none, 1 pending drag, 2 switching */
    public int E;
    public final ValueAnimator F = ValueAnimator.ofFloat(0f, 1f);
    /** isChecked */
    public boolean H;
    /** isTouchingDown */
    public boolean L;
    /** checkedColor, uncheckColor */
    public int m = 0xFF51D367, l = 0xFFFFFFFF;
    /** buttonMinX, buttonMaxX, viewRadius */
    public float x, y, d;
    private ToggleListener listener;
    /** setChecked on a laid-out switch reports the new state when its animation ends. */
    private boolean reportOnEnd;
    private final Runnable pendingDrag = new TaskRunnable(this, 9);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        F.setDuration(300);
        F.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            B.buttonX = C.buttonX + (D.buttonX - C.buttonX) * f;
            B.stateColor = (Integer) argb.evaluate(f, C.stateColor, D.stateColor);
            B.lineColor = (Integer) argb.evaluate(f, C.lineColor, D.lineColor);
            B.radius = C.radius + (D.radius - C.radius) * f;
            invalidate();
        });
        F.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (E == 2) E = 0;
                if (reportOnEnd) {
                    reportOnEnd = false;
                    if (listener != null) listener.onToggled(H);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (58 * dp), widthMeasureSpec), resolveSize((int) (36 * dp), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        d = Math.max(0, Math.min(w, h) / 2f - getPaddingTop());
        x = getPaddingLeft() + d;
        y = w - getPaddingRight() - d;
        setState(B, H);
    }

    private void setState(ViewState state, boolean checked) {
        state.buttonX = checked ? y : x;
        state.stateColor = checked ? m : l;
        state.lineColor = checked ? m : l;
        state.radius = checked ? 0 : d;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the track, its border and the knob, without the button shadow and the on/off
        // indicator that the real SwitchButton can draw.
        float top = getHeight() / 2f - d, bottom = getHeight() / 2f + d;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(B.stateColor);
        canvas.drawRoundRect(x - d, top, y + d, bottom, d, d, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(H ? B.lineColor : 0xFFDDDDDD);
        canvas.drawRoundRect(x - d, top, y + d, bottom, d, d, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(B.buttonX, getHeight() / 2f, d * 0.9f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(B.buttonX, getHeight() / 2f, d * 0.9f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // ACTION_MOVE falls through with nothing done, so the knob never follows a finger drag as
        // it does in the real widget.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                L = true;
                postDelayed(pendingDrag, 100);
                return true;
            case MotionEvent.ACTION_UP:
                L = false;
                removeCallbacks(pendingDrag);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                L = false;
                removeCallbacks(pendingDrag);
                E = 0;
                setState(B, H);
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) toggle();
        return super.performClick();
    }

    private void toggle() {
        if (F.isRunning()) F.cancel();
        H = !H;
        animateSwitch();
        if (listener != null) listener.onToggled(H);
    }

    private void animateSwitch() {
        E = 2;
        ViewState.copy(C, B);
        setState(D, H);
        F.start();
    }

    public boolean isChecked() {
        return H;
    }

    /**
     * Sets the state. On a laid-out switch a new state is animated and reported to the listener
     * when the animation ends; before layout it changes silently.
     */
    public void setChecked(boolean checked) {
        if (checked == H) return;
        if (F.isRunning()) F.cancel();
        H = checked;
        if (isLaidOut()) {
            reportOnEnd = true;
            animateSwitch();
            return;
        }
        E = 0;
        setState(B, H);
        invalidate();
    }

    public void setOnCheckedChangeListener(ToggleListener listener) {
        this.listener = listener;
    }
}
