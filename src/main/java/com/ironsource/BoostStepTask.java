/*
 * A Runnable posted once per boost step. Each run reveals that step's label and icon on the
 * activity and updates the shared status line, and it does nothing when the screen is closing.
 */
package com.ironsource;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;

import com.quameza.core.activities.BaseActivity;
import com.quameza.gfx.R;

/**
 * One step of the Booster's process animation: the step's text and its animated icon; the last
 * step ends with "completed" on the status line.
 */
public final class BoostStepTask implements Runnable {
    public final BaseActivity activity;
    public final int step;
    public final String[] texts;
    public final AnimatedVectorDrawable icon;

    public BoostStepTask(BaseActivity activity, int step, String[] texts, AnimatedVectorDrawable icon) {
        this.activity = activity;
        this.step = step;
        this.texts = texts;
        this.icon = icon;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        // step indexes texts, processTexts and processIcons alike, so all three need at least step
        // + 1 entries.
        activity.processTexts[step].setText(texts[step]);
        activity.processIcons[step].setVisibility(View.VISIBLE);
        icon.start();
        // With four texts, steps 0 to 2 copy their own text to the status line, and step 3 shows
        // the completed string instead.
        if (step == texts.length - 1) {
            activity.processText.setText(R.string.completed);
        } else {
            activity.processText.setText(texts[step]);
        }
    }
}
