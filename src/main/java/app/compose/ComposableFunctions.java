/*
 * Builds the GFX settings screen from compose calls that open and close nested layouts in order,
 * so every column or row must be matched by Layouts.end. State comes from ContentSpec.remember.
 * Slider and frame-rate changes go through the change lambdas, and the three buttons call apply,
 * reset and back on that same state. discardDialog builds a top bar plus settings, while
 * confirmDialog builds the GfxSettingsScreenKt variant without one. Both finish with leaveDialog,
 * which routes back through the state and shows the save-or-discard dialog.
 */
package app.compose;

import android.os.Build;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.Arrays;
import java.util.List;

import app.gfx.settings.GfxSettingsScreenKt;
import app.gfx.settings.NavigationState;
import app.ui.lambdas.ClickLambda;
import app.ui.lambdas.CompositeLambda;
import app.ui.lambdas.ContentSpec;
import app.ui.lambdas.DialogContent;
import app.ui.lambdas.IntChangeLambda;
import app.ui.lambdas.SaveChangesLambda;
import app.ui.lambdas.SaveDialogLambdas;
import app.ui.lambdas.SliderChangeLambda;
import app.ui.lambdas.StateLambda;
import app.ui.lambdas.TextStyleSpec;
import g0.Layouts;
import g0.c0_2;

/**
 * The GFX screen: device info, resolution scale and frame rate, apply / reset / back, and the
 * save-or-discard dialog when leaving with unsaved changes.
 */
public final class ComposableFunctions {
    /**
     * The first and last entries bound the resolution slider, from 0.5 to 1; the entries must stay
     * in ascending order.
     */
    public static final List<Float> RESOLUTIONS = Arrays.asList(0.5f, 0.75f, 1f);
    /**
     * Each frame rate gets its own button; 90 and 120 count as high.
     */
    public static final List<Integer> FRAME_RATES = Arrays.asList(30, 60, 90, 120);
    /**
     * An ARGB red. Toggle shifts it into the upper 32 bits of a long color.
     */
    public static final int WARNING_COLOR = 0xFFD32F2F;
    public static final e1.n_2 BACK_ICON = new e1.n_2(android.R.drawable.ic_menu_revert);

    // Root of the screen GFXBenchmark shows (ToolbarLambdas.menuLambda).
    public static void discardDialog(int $changed, s0.p_2 composer) {
        // false makes remember build a plain ContentSpec rather than a NavigationState.
        ContentSpec spec = ContentSpec.remember(composer, false);
        // The current resolution and fps are passed down as the slider value and the selected
        // rate. The change lambdas use kind 0 here, against kind 1 in confirmDialog.
        MainContent(new c0_2(16f), TextStyleSpec.title, spec, spec.resolution.g(), spec.fps.g(),
                new SliderChangeLambda(spec.activity, spec.resolution, 0),
                new IntChangeLambda(spec.activity, spec.fps, 0), spec::back, composer, $changed);
        leaveDialog(spec, composer, false);
    }

    // Root of the GfxSettingsScreen layout (ToolbarLambdas.toolbarLambda).
    public static void confirmDialog(int $changed, s0.p_2 composer) {
        // true makes remember build a NavigationState on the first pass, which is what makes this
        // cast hold; later passes get back the object stored at this position.
        NavigationState state = (NavigationState) ContentSpec.remember(composer, true);
        float resolution = state.resolution.g();
        int fps = state.fps.g();
        SliderChangeLambda onResolution = new SliderChangeLambda(state.activity, state.resolution, 1);
        IntChangeLambda onFps = new IntChangeLambda(state.activity, state.fps, 1);
        // This column is closed by the Layouts.end after ConfigCard, and everything in between is
        // placed inside it.
        Layouts.column(composer, new c0_2(16f));
        GfxSettingsScreenKt.InfoRow("Device", Build.MODEL, composer, 0);
        GfxSettingsScreenKt.InfoRow("Android", Build.VERSION.RELEASE, composer, 0);
        GfxSettingsScreenKt.GraphicsSettings(resolution, fps, onResolution, onFps, composer, 0);
        GfxSettingsScreenKt.GraphicsSettingsSection(resolution, fps, onResolution, onFps, composer, 0);
        GfxSettingsScreenKt.ConfigCard(state, composer, 0);
        Layouts.end(composer);
        leaveDialog(state, composer, true);
    }

    // Back asks first while changes are unsaved; the dialog saves or discards, then leaves.
    public static void leaveDialog(ContentSpec spec, s0.p_2 composer, boolean navigation) {
        // System back is routed to spec.back together with the unsaved flag, so it behaves like
        // the on-screen back button.
        Controls.backHandler(composer, b4_2.gfxUnsaved, spec::back);
        // leaving turns true only through back while changes are unsaved; until then no dialog is
        // composed.
        if (!(Boolean) spec.leaving.getValue()) {
            return;
        }
        // CompositeLambda ids 0 and 1 take the SaveDialogLambdas labels, 2 and 3 the NavComposableLambdas ones.
        int id = navigation ? 2 : 0;
        // The StateLambda over leaving handles dismissal. The save and discard ClickLambdas both
        // hold leaving as well, and each then finishes through ContentSpec.
        Controls.alertDialog(composer, new StateLambda(spec.leaving, 0),
                new CompositeLambda(new ClickLambda(spec::save, spec.leaving, 0), id),
                new CompositeLambda(new ClickLambda(spec::discard, spec.leaving, 1), id + 1),
                SaveDialogLambdas.cancelLambda, SaveDialogLambdas.discardLambda);
    }

    // Top bar with the back icon and the title, then the settings.
    public static void MainContent(c0_2 modifier, TextStyleSpec textStyle, ContentSpec spec, float weight, int flags,
                                   oc.c_2 onClick, oc.c_2 onLongClick, oc.a_2 onDismiss, s0.p_2 composer, int $changed) {
        Layouts.column(composer, modifier);
        Layouts.row(composer);
        // The back icon calls onDismiss, which discardDialog passes as spec::back.
        DataSourceItem(onDismiss, BACK_ICON, composer, 0, 0);
        text("GFX Tool", textStyle.color, textStyle.fontSize, composer);
        Layouts.end(composer);
        // Passes a null modifier and the section text style for the "Graphics" heading.
        SettingsContent(null, TextStyleSpec.section, spec, weight, flags, onClick, onLongClick, onDismiss, composer, $changed);
        Layouts.end(composer);
    }

    public static void SettingsContent(c0_2 modifier, TextStyleSpec textStyle, ContentSpec spec, float weight, int flags,
                                       oc.c_2 onClick, oc.c_2 onLongClick, oc.a_2 onDismiss, s0.p_2 composer, int $changed) {
        Layouts.column(composer, modifier);
        InfoRow("Device", Build.MODEL, composer, 0);
        InfoRow("Android", Build.VERSION.RELEASE, composer, 0);
        text("Graphics", textStyle.color, textStyle.fontSize, composer);
        GraphicsSectionHeader(weight, flags, onClick, onLongClick, composer, 0);
        GraphicsSection(weight, flags, onClick, onLongClick, composer, 0);
        ActionContent(spec, composer, 0);
        Layouts.end(composer);
    }

    public static void InfoRow(String label, String value, s0.p_2 composer, int $changed) {
        Layouts.row(composer);
        text(label + ": ", 0L, 0L, composer);
        text(value, 0L, 0L, composer);
        Layouts.end(composer);
    }

    // The current values, and the unsaved-changes note while there is something to apply.
    public static void GraphicsSectionHeader(float weight, int alignment, oc.c_2 onChange, oc.c_2 onFinished,
                                             s0.p_2 composer, int $changed) {
        // percent turns 0.75 into "75%", so the header reads, for example, "Resolution 75%  ·  60
        // FPS".
        text("Resolution " + percent(weight) + "  ·  " + alignment + " FPS", 0L, 0L, composer);
        // Shown only while the shared unsaved flag is set; save and discard clear it.
        if (b4_2.gfxUnsaved) {
            SaveChangesLambda.unsavedChangesPrompt.invoke(composer, 0);
        }
    }

    public static void GraphicsSection(float weight, int alignment, oc.c_2 onChange, oc.c_2 onFinished,
                                       s0.p_2 composer, int $changed) {
        QualityOptions(weight, onChange, RESOLUTIONS, composer, 0);
        OptionList(alignment, onFinished, FRAME_RATES, composer, 0);
        // The high frame rate state is derived from fps: 90 and 120 switch it on, 30 and 60 leave
        // it off.
        Toggle(WARNING_COLOR, 0, composer, alignment >= 90);
    }

    // Resolution scale: a slider from the lowest to the highest option, and a button per option.
    public static void QualityOptions(float maxWidth, oc.c_2 onValueChange, List options, s0.p_2 composer, int $changed) {
        text("Resolution: " + percent(maxWidth), 0L, 0L, composer);
        // The slider range runs from the first to the last option. An empty list throws
        // IndexOutOfBoundsException.
        Controls.slider(composer, maxWidth, (Float) options.get(0), (Float) options.get(options.size() - 1), onValueChange);
        Layouts.row(composer);
        for (Object option : options) {
            // Each value is copied into its own local, so each button's lambda reports its own
            // scale.
            float value = (Float) option;
            w0_2.d(() -> onValueChange.invoke(value), null, false, null, null, null,
                    new DialogContent(percent(value)), composer, 805306368);
        }
        Layouts.end(composer);
    }

    // Frame rate: one button per option, the chosen one marked.
    public static void OptionList(int selected, oc.c_2 onOptionSelected, List items, s0.p_2 composer, int $changed) {
        text("Frame rate", 0L, 0L, composer);
        Layouts.row(composer);
        for (Object item : items) {
            int value = (Integer) item;
            w0_2.d(() -> onOptionSelected.invoke(value), null, false, null, null, null,
                    new DialogContent((value == selected ? "● " : "○ ") + value), composer, 805306368);
        }
        Layouts.end(composer);
    }

    // Shows whether a high frame rate is on, with a warning in color when it is.
    public static void Toggle(int color, int $changed, s0.p_2 composer, boolean enabled) {
        // The color goes into the high 32 bits and the low half stays zero: 0xFFD32F2F becomes
        // 0xFFD32F2F00000000, because the sign-extended upper bits are shifted out.
        long packed = ((long) color) << 32;
        Layouts.row(composer);
        // The label is colored only while enabled; 0L is passed otherwise.
        text("High frame rate", enabled ? packed : 0L, 0L, composer);
        // A null listener leaves the toggle display-only; the frame rate is changed only through
        // the rate buttons.
        Controls.toggle(composer, enabled, null);
        Layouts.end(composer);
        if (enabled) {
            text("High frame rates warm the device and drain the battery faster.", packed, 0L, composer);
        }
    }

    public static void DataSourceItem(oc.a_2 action, e1.n_2 dataSource, s0.p_2 composer, int $changed, int $default) {
        Controls.iconButton(composer, dataSource, action);
    }

    // Apply progress, then the three actions.
    public static void ActionContent(ContentSpec spec, s0.p_2 composer, int $changed) {
        // applying is checked first, so "Applying…" wins if both are set. apply also clears
        // applied before it starts, so the two messages never show together.
        if ((Boolean) spec.applying.getValue()) {
            text("Applying…", 0L, 0L, composer);
        } else if ((Boolean) spec.applied.getValue()) {
            text("Settings applied", 0L, 0L, composer);
        }
        // apply, reset and back in this order match the applyContent, resetContent and backContent
        // labels in ActionButtons.
        ActionButtons(spec::apply, spec::reset, spec::back, composer, 384);
    }

    public static void ActionButtons(oc.a_2 onClick1, oc.a_2 onClick2, oc.a_2 onClick3, s0.p_2 composer, int $changed) {
        Layouts.row(composer);
        w0_2.d(onClick1, null, false, null, null, null, DialogContent.applyContent, composer, 805306368);
        w0_2.d(onClick2, null, false, null, null, null, DialogContent.resetContent, composer, 805306368);
        w0_2.d(onClick3, null, false, null, null, null, DialogContent.backContent, composer, 805306368);
        Layouts.end(composer);
    }

    static String percent(float scale) {
        // Math.round on a float returns an int, so 0.5 gives "50%" and 0.755 gives "76%".
        return Math.round(scale * 100) + "%";
    }

    static void text(String text, long color, long fontSize, s0.p_2 composer) {
        // Only the text, color and font size vary between calls; every other argument is fixed.
        i2_2.b(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
    }
}
