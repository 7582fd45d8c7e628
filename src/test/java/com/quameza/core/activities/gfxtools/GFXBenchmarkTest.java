/*
 * Tests the graphics settings screen by finding controls through their visible label text, walking
 * the view tree instead of using ids. find does a depth-first search for a shown TextView with an
 * exact text, tap climbs from that label to the nearest clickable ancestor, and dragSliderLeft
 * sends a finger drag across the first SeekBar. The test changes resolution, applies and stores
 * it, reopens the screen, changes fps and resolution again, and discards on back. b4_2.gfxUnsaved
 * is static state that is true while changes are pending, so it is reset before the screen is
 * built.
 */
package com.quameza.core.activities.gfxtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.b4_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import settings.Gfx;

@RunWith(RobolectricTestRunner.class)
public class GFXBenchmarkTest {

    /**
     * Searches in pre-order and returns the first match. It compares exact text, not a substring,
     * and counts only views that are shown, so hidden labels are skipped; it returns null when
     * nothing matches.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Taps the button whose label is text, then lets the screen compose again.
    static void tap(Activity activity, String text) {
        // A label that is not found leaves view null, so the parent walk that follows fails at
        // once.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idles the looper so whatever the click posts, such as the screen redrawing its labels,
        // has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no shown TextView has exactly this text, which the test uses with
     * assertNull to prove that a message is absent.
     */
    static View shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first SeekBar in pre-order; the loop condition includes the ViewGroup check, so
     * a view that is not a group simply yields null.
     */
    static SeekBar slider(View view) {
        if (view instanceof SeekBar) return (SeekBar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = slider(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    // Drags the resolution slider with a finger from its right end to its left end.
    static void dragSliderLeft(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        SeekBar bar = slider(decor);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Touch points are in window coordinates: y is the vertical middle of the bar, and right
        // is its last pixel column, at x plus width minus 1.
        float y = at[1] + bar.getHeight() / 2f;
        float right = at[0] + bar.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a tenth of the width each, 16 ms apart; for a width of 500 the x values
            // are right−50, right−100, … right−500, which ends one pixel left of the bar. Idling
            // after each move lets updates made during the drag run.
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, right - i * bar.getWidth() / 10f, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The finger lifts at the bar's left edge 200 ms after going down, later than the last
        // move at 160 ms.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, at[0], y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changeApplyReopenAndLeaveWithUnsavedChanges() {
        // Static flag; reset so that a value left by another test cannot change what the screen
        // shows.
        b4_2.gfxUnsaved = false;
        Activity gfx = Robolectric.buildActivity(GFXBenchmark.class).setup().get();
        assertNotNull(shown(gfx, "Resolution: 100%"));
        // The filled dot marks the selected frame rate; the hollow "○ 120" option is tapped later.
        assertNotNull(shown(gfx, "● 60"));
        assertNull(shown(gfx, "You have unsaved changes."));

        tap(gfx, "75%");
        assertTrue(b4_2.gfxUnsaved);
        assertNotNull(shown(gfx, "Resolution: 75%"));
        assertNotNull(shown(gfx, "You have unsaved changes."));

        tap(gfx, "Apply");
        assertNotNull(shown(gfx, "Applying…"));
        // Ten seconds of looper time cover the delay between "Applying…" and the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(b4_2.gfxUnsaved);
        assertNotNull(shown(gfx, "Settings applied"));
        assertEquals("Settings applied", ShadowToast.getTextOfLatestToast());
        // The applied 75% is stored as the fraction 0.75, which the reopened screen shows again.
        assertEquals(0.75f, Gfx.resolution(Gfx.prefs(RuntimeEnvironment.getApplication())), 0.001f);
        gfx.onBackPressed();
        assertTrue(gfx.isFinishing());

        Activity again = Robolectric.buildActivity(GFXBenchmark.class).setup().get();
        assertNotNull(shown(again, "Resolution: 75%"));
        tap(again, "○ 120");
        assertNotNull(shown(again, "High frame rates warm the device and drain the battery faster."));
        dragSliderLeft(again);
        // Dragging to the slider's left end reads 50%, the lowest value this test reaches.
        assertNotNull(shown(again, "Resolution: 50%"));
        again.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // With unsaved changes, back does not finish; it asks whether to save.
        assertFalse(again.isFinishing());
        assertNotNull(shown(again, "Save changes?"));
        tap(again, "Discard");
        assertTrue(again.isFinishing());
        assertFalse(b4_2.gfxUnsaved);
        // Discard keeps the stored values from before the second session: fps 60 and resolution
        // 0.75.
        assertEquals(60, Gfx.fps(Gfx.prefs(again)));
        assertEquals(0.75f, Gfx.resolution(Gfx.prefs(again)), 0.001f);
    }
}
