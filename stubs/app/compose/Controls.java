// Stand-in for Compose material3 Slider, Switch, IconButton, AlertDialog and activity BackHandler as plain views.
package app.compose;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import compose.ComposeHostView;

public final class Controls {
    static final int STEPS = 100;

    /**
     * A SeekBar over min..max; each change reports the new value. A drag reports when the finger
     * lifts, since composing again replaces the bar and would end the drag.
     */
    public static void slider(s0.p_2 composer, float value, float min, float max, oc.c_2 onValueChange) {
        SeekBar bar = new SeekBar(composer.context);
        bar.setMax(STEPS);
        // Progress has 100 steps, so values round to a hundredth of the range (0.333 in 0..1 gives
        // 33, reported as 0.33), unlike the continuous Compose Slider.
        bar.setProgress(Math.round((value - min) / (max - min) * STEPS));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            boolean dragging;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!dragging) {
                    onValueChange.invoke(min + (max - min) * progress / STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                onProgressChanged(seekBar, seekBar.getProgress(), true);
            }
        });
        composer.add(bar);
    }

    /** A Switch; without onCheckedChange it only shows the state. */
    public static void toggle(s0.p_2 composer, boolean checked, oc.c_2 onCheckedChange) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        if (onCheckedChange == null) {
            // Disabling greys the switch, unlike Compose Switch, which without onCheckedChange
            // still draws enabled.
            view.setEnabled(false);
        } else {
            view.setOnCheckedChangeListener((CompoundButton b, boolean isChecked) -> onCheckedChange.invoke(isChecked));
        }
        composer.add(view);
    }

    public static void iconButton(s0.p_2 composer, e1.n_2 icon, oc.a_2 onClick) {
        ImageButton button = new ImageButton(composer.context);
        button.setImageResource(icon.a);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(v -> onClick.invoke());
        composer.add(button);
    }

    /** A dialog drawn over the host: scrim (tap dismisses), then title, text and the two buttons. */
    public static void alertDialog(s0.p_2 composer, oc.a_2 onDismissRequest, oc.e_2 confirmButton,
                                   oc.e_2 dismissButton, oc.e_2 title, oc.e_2 text) {
        FrameLayout scrim = new FrameLayout(composer.context);
        scrim.setBackgroundColor(0x99000000);
        scrim.setClickable(true);
        // Only a scrim tap dismisses; back does not, unlike Compose AlertDialog, which dismisses
        // on back by default.
        scrim.setOnClickListener(v -> onDismissRequest.invoke());
        composer.host.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout card = new LinearLayout(composer.context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setClickable(true);
        int px = g0.Layouts.dp(composer, 24);
        card.setPadding(px, px, px, px / 2);
        scrim.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        composer.enter(card);
        title.invoke(composer, 0);
        text.invoke(composer, 0);
        g0.Layouts.row(composer);
        ((LinearLayout) composer.parent()).setGravity(Gravity.END);
        dismissButton.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        g0.Layouts.end(composer);
        composer.pop();
    }

    /** While enabled, the activity's back press runs onBack instead of leaving. */
    public static void backHandler(s0.p_2 composer, boolean enabled, oc.a_2 onBack) {
        ComposeHostView.Back back = ((ComposeHostView) composer.host).back;
        back.enabled = enabled;
        back.action = onBack;
    }
}
