/*
 * Guards a one-time attachment of saved-state handling to its owner's lifecycle. attach must run
 * while the owner's lifecycle still reports INITIALIZED, and only once. It runs the onAttach
 * callback, registers a StateObserver on the lifecycle, and only then sets attached, so a second
 * call throws.
 */
package app.state.restore;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;

import app.savedstate.SavedStateOwner;

import common.TaggedObject;

import helpers.AttachCallback;

import observers.StateObserver;

import java.util.LinkedHashMap;

/**
 * Attaches saved state handling to its owner's lifecycle.
 */
public final class SavedStateAttacher {

    public final SavedStateOwner owner;

    public final TaggedObject providers = new TaggedObject(22);

    public final LinkedHashMap pending = new LinkedHashMap();

    public boolean attached;

    public boolean restored;

    public Bundle restoredState;

    public final AttachCallback onAttach;

    public boolean enabled = true;

    public SavedStateAttacher(SavedStateOwner owner, AttachCallback onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public final void attach() {

        if (((z_2) owner.getLifecycle()).d != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        // The callback runs before the observer is registered; if either step throws, attached
        // stays false.
        onAttach.invoke();
        owner.getLifecycle().a(new StateObserver(this, 2));

        attached = true;
    }
}
