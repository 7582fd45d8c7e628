/*
 * Supplies a saved-state Bundle in one of two modes set by the constructor. The SettingsKind
 * constructor uses kind 0, keeps an empty LinkedHashSet and registers itself under
 * "androidx.savedstate.Restarter". saveState then writes the set's contents, in insertion order,
 * as the "classes_to_restore" string list. The AppCompatActivity constructor uses kind 1, and in
 * that mode saveState returns an empty Bundle after calling g() on the activity.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SavedStateProvider implements SavedStateSource {
    public final int kind;
    public final Object registry;

    public SavedStateProvider(SettingsKind settingsKind) {
        this.kind = 0;
        this.registry = new LinkedHashSet();
        // Both fields are set before this is registered, so any saveState call made during
        // register already finds a ready set.
        settingsKind.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = bundles.BundleUtil.bundleOf(Arrays.copyOf(new Pair[0], 0));
                List list = CollectionsKt.toList((LinkedHashSet)this.registry);
                // putStringArrayList needs an ArrayList, so any other List returned by toList is
                // copied into one; an empty set still writes the key, with an empty list.
                if (!(list instanceof ArrayList)) {
                    list = new ArrayList(list);
                }
                bundle.putStringArrayList("classes_to_restore", (ArrayList)list);
                return bundle;
            default:
                Bundle state = new Bundle();
                AppCompatActivity appCompatActivity = (AppCompatActivity)this.registry;
                // getClass() on the result throws NullPointerException when g() returns null,
                // before the Bundle is returned.
                appCompatActivity.g().getClass();
                return state;
        }
    }

    public SavedStateProvider(AppCompatActivity appCompatActivity) {
        this.kind = 1;
        this.registry = appCompatActivity;
    }
}
