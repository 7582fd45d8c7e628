/*
 * Pairs an object with a kind number for the roles that read it. The one-argument form fixes kind
 * 2 and stores a PlayCoreFactory built from the same context holder as its value.
 */
package app.billing;

import app.context.AppContextHolder;
import app.playcore.PlayCoreFactory;

/**
 * Holds the object a role works on: kind 8 the dashboard that opens the other screens, kind 11 a
 * ColorIndication; the one-argument form is the in-app update component, whose value builds the
 * UpdateManager.
 */
public final class ActivityHolder {
    public final Object activity;
    public final int kind;
    public final Object value;

    public ActivityHolder(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        // The two-argument form carries no value.
        this.value = null;
    }

    public ActivityHolder(AppContextHolder contextHolder) {
        this.activity = contextHolder;
        this.kind = 2;
        // The factory wraps the very holder stored in activity, so both fields refer to the same
        // context.
        this.value = new PlayCoreFactory(contextHolder);
    }
}
