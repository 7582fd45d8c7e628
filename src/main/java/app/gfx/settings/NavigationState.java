/*
 * Subclass of ContentSpec that adds nothing. ContentSpec.remember builds one when navigation is
 * true, which is what lets confirmDialog cast to it.
 */
package app.gfx.settings;

import android.content.Context;

import app.ui.lambdas.ContentSpec;

/**
 * The GfxSettingsScreen layout's state; the same values and actions as ContentSpec.
 */
public final class NavigationState extends ContentSpec {
    public NavigationState(Context context, kotlinx.coroutines.CoroutineScope scope) {
        super(context, scope);
    }
}
