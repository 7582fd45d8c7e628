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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void consentThenStartOpensDashboard() {
        ShadowChoreographer.setPaused(true);
        org.robolectric.android.controller.ActivityController<StartScreen> c = Robolectric.buildActivity(StartScreen.class).create();
        System.out.println("DBG0 " + android.os.SystemClock.uptimeMillis());
        c.start().postCreate(null).resume();System.out.println("DBG1 " + android.os.SystemClock.uptimeMillis());c.visible(); StartScreen s = c.get();
        View content = s.findViewById(android.R.id.content);
        System.out.println("DBG " + s.showAd + " " + android.os.SystemClock.uptimeMillis());
        assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());
        assertTrue(((ViewGroup) s.findViewById(R.id.ripple)).getChildCount() > 1);
        assertTrue(shadowOf((View) s.findViewById(R.id.qrCode)).getAnimations().get(0) instanceof RotateAnimation);
        assertEquals(View.VISIBLE, s.findViewById(R.id.privacy_ll).getVisibility());
        CheckBox box = s.findViewById(R.id.checkBox);
        assertFalse(box.isEnabled());
        s.findViewById(R.id.tv_termofuse).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getData().toString().contains("terms"));
        s.findViewById(R.id.tv_privacy).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getData().toString().contains("privacy"));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(s.showAd);
        assertTrue(content.getViewTreeObserver().dispatchOnPreDraw());
        s.Start(null);
        assertEquals(s.getString(R.string.warning_privacy), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(box.isEnabled());
        box.performClick();
        s.Start(null);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertTrue(s.getFlag("privacy"));

        StartScreen again = Robolectric.buildActivity(StartScreen.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.privacy_ll).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.qrCode).getVisibility());
    }
}
