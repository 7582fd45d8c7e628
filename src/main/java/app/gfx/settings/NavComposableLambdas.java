/*
 * Holds two static a1.g_2 objects, each pairing a fixed integer key with a DialogContent label,
 * created once when the class loads.
 */
package app.gfx.settings;

import app.ui.lambdas.DialogContent;

/**
 * The GfxSettingsScreen layout's dialog button labels, built once at class load.
 */
public abstract class NavComposableLambdas {
    public static final a1.g_2 saveChangesLambda = new a1.g_2(1480290437, DialogContent.saveContent, false);
    public static final a1.g_2 unsavedChangesLambda = new a1.g_2(-1027735731, DialogContent.unsavedContent, false);
}
