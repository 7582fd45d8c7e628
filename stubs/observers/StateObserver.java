// Stand-in for the SavedStateRegistry lifecycle observer: saving is allowed from ON_START until ON_STOP.
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.state.restore.SavedStateAttacher;

public final class StateObserver implements LifecycleEventObserver {
    public final SavedStateAttacher attacher;
    public final int kind;

    public StateObserver(SavedStateAttacher attacher, int kind) {
        this.attacher = attacher;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            attacher.enabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            attacher.enabled = false;
        }
    }
}
