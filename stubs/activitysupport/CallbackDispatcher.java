// Stand-in for AndroidX OnBackPressedDispatcher: the newest enabled callback handles back, else the fallback runs.
package activitysupport;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class CallbackDispatcher {
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds the callback while owner lives; it is dropped when owner is destroyed. */
    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        // Added at once and kept until destroy; AndroidX adds it on ON_START and drops it on
        // ON_STOP.
        callbacks.add(callback);
        lifecycle.addObserver(new DispatcherObserver(1, this, callback));
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.a();
                return;
            }
        }
        fallback.run();
    }
}
