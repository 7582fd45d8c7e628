/*
 * Holds the GFX screen's state as compose state objects: resolution and fps, loaded from the Gfx
 * preferences at construction, plus flags for applying, applied and leaving. apply launches an
 * AnimatorScaleCollector in the composition's scope. reset pushes the defaults through the change
 * lambdas. back, save and discard work on the shared unsaved flag b4_2.gfxUnsaved and finish the
 * host activity.
 */
package app.ui.lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;
import com.quameza.core.activities.BaseActivity;
import com.quameza.free.activities.BaseActivityMediation;

import app.gfx.settings.NavigationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.settings.AnimatorScaleCollector;
import settings.Gfx;

/**
 * The GFX screen's state, remembered once per host: the two values loaded from Gfx, whether an
 * apply is running or done, and whether the save-or-discard dialog shows.
 */
public class ContentSpec {
    public final Context context;
    public final BaseActivity activity;
    public final SharedPreferences prefs;
    public final s0.z0_2 resolution;
    public final s0.a1_2 fps;
    public final s0.v0_2 applied = new s0.v0_2(Boolean.FALSE);
    public final s0.v0_2 applying = new s0.v0_2(Boolean.FALSE);
    public final s0.v0_2 leaving = new s0.v0_2(Boolean.FALSE);
    // The composition's scope: the apply stops if the screen goes away first.
    public final CoroutineScope scope;

    public ContentSpec(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        // Null when the host is not a BaseActivity; apply's completion then sets no ready flag,
        // and the change lambdas receive null.
        this.activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        // Values are read from the preferences only once; later changes stay in memory until save
        // or apply writes them.
        this.prefs = Gfx.prefs(context);
        this.resolution = new s0.z0_2(Gfx.resolution(prefs));
        this.fps = new s0.a1_2(Gfx.fps(prefs));
    }

    // The first call at this position builds the state; later passes get the same one back.
    public static ContentSpec remember(s0.p_2 composer, boolean navigation) {
        Object remembered = composer.K();
        // s0.l.a marks an empty slot. The state is built and stored with e0 only then, so
        // recomposition never reloads it from the preferences.
        if (remembered == s0.l.a) {
            remembered = navigation ? new NavigationState(composer.context, composer.scope()) : new ContentSpec(composer.context, composer.scope());
            composer.e0(remembered);
        }
        return (ContentSpec) remembered;
    }

    // Runs the delayed apply; AnimatorScaleCollector saves the values and clears the unsaved flag.
    public final Object apply() {
        // A second tap while an apply is running does nothing.
        if ((Boolean) applying.getValue()) {
            return bc.v_2.a;
        }
        // applied is cleared first, so "Settings applied" disappears while the new apply runs.
        applied.setValue(Boolean.FALSE);
        applying.setValue(Boolean.TRUE);
        BaseActivityMediation mediation = context instanceof BaseActivityMediation ? (BaseActivityMediation) context : null;
        AnimatorScaleCollector collector = new AnimatorScaleCollector(prefs, context, mediation, applied, resolution, fps, applying);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> collector.invoke(receiver, (Continuation) continuation))
                // The collector readies only a BaseActivityMediation; once saved, any other host may be left again.
                .invokeOnCompletion(cause -> {
                    // Only normal completion, with a null cause, sets ready. Cancellation or a
                    // failure leaves it as it was.
                    if (cause == null && activity != null) activity.ready = true;
                    return kotlin.Unit.INSTANCE;
                });
        return bc.v_2.a;
    }

    // Back to the defaults; like any change this marks the screen unsaved.
    public final Object reset() {
        // Uses lambda kind 0 even when this is a NavigationState.
        new SliderChangeLambda(activity, resolution, 0).invoke(Gfx.DEFAULT_RESOLUTION);
        new IntChangeLambda(activity, fps, 0).invoke(Gfx.DEFAULT_FPS);
        return bc.v_2.a;
    }

    // Leaving with unsaved changes asks first.
    public final Object back() {
        // The flag is static and shared, so it reflects changes from whichever GFX screen made
        // them.
        if (b4_2.gfxUnsaved) {
            leaving.setValue(Boolean.TRUE);
        } else {
            finish();
        }
        return bc.v_2.a;
    }

    public final Object save() {
        // Writes the in-memory values that are current now, then clears the flag and leaves.
        Gfx.saveSettings(prefs, resolution.g(), fps.g(), context);
        b4_2.gfxUnsaved = false;
        finish();
        return bc.v_2.a;
    }

    public final Object discard() {
        b4_2.gfxUnsaved = false;
        finish();
        return bc.v_2.a;
    }

    private void finish() {
        // With a context that is not an Activity nothing closes, though save and discard have
        // already cleared the flag.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
