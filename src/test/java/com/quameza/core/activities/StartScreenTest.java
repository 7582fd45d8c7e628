/*
 * Walks the core start screen through its consent flow with the choreographer paused, so only the
 * explicit idleFor calls move the clock. The screen holds its first draw, animates the ripple and
 * qrCode views, and shows a consent block whose checkbox starts disabled, while the terms and
 * privacy links open web pages. Start is refused with a toast until the checkbox is enabled after
 * a delay and ticked; then MainActivity opens, the splash finishes, and a privacy flag is kept, so
 * a second launch skips the consent block.
 */
package com.quameza.core.activities;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;

import com.quameza.gfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void consentThenStartOpensDashboard() {
        ShadowChoreographer.setPaused(true); // frames must not move the clock: the delays are under test
        StartScreen s = Robolectric.buildActivity(StartScreen.class).setup().get();
        View content = s.findViewById(android.R.id.content);
        // dispatchOnPreDraw returns true when a pre-draw listener cancels the draw, so true here
        // shows that the first frame is held back.
        assertTrue(content.getViewTreeObserver().dispatchOnPreDraw()); // draw held
        assertTrue(((ViewGroup) s.findViewById(R.id.ripple)).getChildCount() > 1);
        assertTrue(shadowOf((View) s.findViewById(R.id.qrCode)).getAnimations().get(0) instanceof RotateAnimation);
        assertEquals(View.VISIBLE, s.findViewById(R.id.privacy_ll).getVisibility());
        CheckBox box = s.findViewById(R.id.checkBox);
        assertFalse(box.isEnabled());
        s.findViewById(R.id.tv_termofuse).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getData().toString().contains("terms"));
        s.findViewById(R.id.tv_privacy).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getData().toString().contains("privacy"));

        // After 600 ms the same call returns false, so the held draw is released by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());
        // Start is called directly with a null view; before consent it only toasts the privacy
        // warning and starts nothing.
        s.Start(null);
        assertEquals(s.getString(R.string.warning_privacy), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        // Three more seconds, about 3.6 s in all, are enough for the checkbox to become enabled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(box.isEnabled());
        box.performClick();
        s.Start(null);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
        // This stored flag is what makes the second launch below skip the consent block.
        assertTrue(s.getFlag("privacy"));

        // A fresh instance in the same test reads the flag that the first run stored.
        StartScreen again = Robolectric.buildActivity(StartScreen.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.privacy_ll).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.qrCode).getVisibility());
    }
}
