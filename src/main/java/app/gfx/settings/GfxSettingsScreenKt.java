/*
 * Thin delegates to ComposableFunctions under the names the second root, confirmDialog, calls.
 * Each one forwards its arguments unchanged, except that GraphicsSettings draws its own "Graphics"
 * heading and GraphicsSettingsSection assembles resolution, frame rate and warning from the shared
 * lists. Since all drawing goes through the same ComposableFunctions methods, changing a part
 * there changes both screens.
 */
package app.gfx.settings;

import java.util.List;

import app.compose.ComposableFunctions;
import app.ui.lambdas.TextStyleSpec;

/**
 * The GfxSettingsScreen layout: the same parts as ComposableFunctions, without the top bar.
 */
public final class GfxSettingsScreenKt {
    public static void InfoRow(String label, String value, s0.p_2 composer, int $changed) {
        ComposableFunctions.InfoRow(label, value, composer, $changed);
    }

    public static void ActionRow(oc.a_2 onClick1, oc.a_2 onClick2, oc.a_2 onClick3, s0.p_2 composer, int $changed) {
        ComposableFunctions.ActionButtons(onClick1, onClick2, onClick3, composer, $changed);
    }

    public static void GraphicsSettings(float weight, int alignment, oc.c_2 onChange, oc.c_2 onFinished,
                                        s0.p_2 composer, int $changed) {
        TextStyleSpec style = TextStyleSpec.section;
        // Draws the same text call as ComposableFunctions.text, taking the color and size from the
        // section style.
        app.compose.i2_2.b("Graphics", null, style.color, style.fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        ComposableFunctions.GraphicsSectionHeader(weight, alignment, onChange, onFinished, composer, $changed);
    }

    public static void GraphicsSettingsSection(float weight, int alignment, oc.c_2 onChange, oc.c_2 onFinished,
                                               s0.p_2 composer, int $changed) {
        // Always passes 0 for $changed rather than forwarding the caller's value.
        OptionsList(weight, onChange, ComposableFunctions.RESOLUTIONS, composer, 0);
        OptionSelector(alignment, onFinished, ComposableFunctions.FRAME_RATES, composer, 0);
        // Uses the same 90 FPS threshold as ComposableFunctions.GraphicsSection, so both screens
        // warn at the same rates.
        OverheatWarning(ComposableFunctions.WARNING_COLOR, 0, composer, alignment >= 90);
    }

    public static void OptionsList(float maxWidth, oc.c_2 onValueChange, List options, s0.p_2 composer, int $changed) {
        ComposableFunctions.QualityOptions(maxWidth, onValueChange, options, composer, $changed);
    }

    public static void OptionSelector(int selected, oc.c_2 onOptionSelected, List items, s0.p_2 composer, int $changed) {
        ComposableFunctions.OptionList(selected, onOptionSelected, items, composer, $changed);
    }

    public static void OverheatWarning(int color, int $changed, s0.p_2 composer, boolean enabled) {
        ComposableFunctions.Toggle(color, $changed, composer, enabled);
    }

    public static void ConfigCard(NavigationState state, s0.p_2 composer, int $changed) {
        // NavigationState is a ContentSpec, so ActionContent shows progress and buttons for this
        // same state.
        ComposableFunctions.ActionContent(state, composer, $changed);
    }
}
