/*
 * An always-enabled back callback that finishes the activity only while its ready field is true.
 */
package e;

import androidx.activity.OnBackPressedCallback;

import com.quameza.core.activities.BaseActivity;

/**
 * Kind 1: BaseActivity's back handling; the screen closes only when it is ready, so a running
 * boost or unsaved GFX changes keep it open.
 */
public final class ReadyBackCallback extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final int kind;

    public ReadyBackCallback(BaseActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void a() {
        // Enabled from construction, so it receives every back press; when the activity is not
        // ready, the press is consumed and the screen stays open.
        if (activity.ready) {
            activity.finish();
        }
    }
}
