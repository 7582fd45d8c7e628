// Stand-in for AndroidX LifecycleRegistry (minified name z_2): keeps the owner's state and dispatches events to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 extends Lifecycle {
    public p_2 d = p_2.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();

    private static final class Entry {
        Lifecycle.State state;
        final LifecycleEventObserver observer;

        Entry(Lifecycle.State state, LifecycleEventObserver observer) {
            this.state = state;
            this.observer = observer;
        }
    }

    public z_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry entry = new Entry(getCurrentState() == Lifecycle.State.DESTROYED
                ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.valueOf(d.name());
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        d = p_2.valueOf(event.getTargetState().name());
        // Walks observers in insertion order both ways; LifecycleRegistry moves them down in
        // reverse order and checks the main thread.
        for (Entry entry : new ArrayList<>(observers.values())) {
            if (observers.containsValue(entry)) sync(entry);
        }
    }

    private void sync(Entry entry) {
        Lifecycle.State target = getCurrentState();
        while (entry.state.compareTo(target) < 0) {
            Lifecycle.Event up = Lifecycle.Event.upFrom(entry.state);
            if (up == null) return;
            entry.state = up.getTargetState();
            entry.observer.onStateChanged(owner, up);
        }
        while (entry.state.compareTo(target) > 0) {
            Lifecycle.Event down = Lifecycle.Event.downFrom(entry.state);
            if (down == null) return;
            entry.state = down.getTargetState();
            entry.observer.onStateChanged(owner, down);
        }
    }
}
