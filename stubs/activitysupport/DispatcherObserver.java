// Stand-in for AndroidX back-dispatcher lifecycle observers: kind 0 clears the activity's dispatcher on destroy, kind 1 removes one callback on destroy.
package activitysupport;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DispatcherObserver implements LifecycleEventObserver {
    public final int kind;
    public final CallbackDispatcher dispatcher;
    public final Object target;

    public DispatcherObserver(int kind, CallbackDispatcher dispatcher, Object target) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        if (kind == 0) dispatcher.callbacks.clear();
        else dispatcher.callbacks.remove(target);
        source.getLifecycle().removeObserver(this);
    }
}
