// Stand-in for the Compose runtime Composer (minified name s0.p_2): runs composables in order, never skips.
package s0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class p_2 {
    static final ArrayList<p_2> active = new ArrayList<>();

    public final ViewGroup host;
    public final Context context;
    public final Runnable recompose;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    int slot;
    boolean pending;
    kotlinx.coroutines.CoroutineScope scope;

    public p_2(ViewGroup host, Runnable recompose) {
        this.host = host;
        this.context = host.getContext();
        this.recompose = recompose;
    }

    /** Starts a pass that adds views to root; remembered values are read back by call position. */
    public final void begin(ViewGroup root) {
        pending = false;
        slot = 0;
        parents.clear();
        parents.push(root);
    }

    public final ViewGroup parent() {
        return parents.peek();
    }

    public final void add(View view) {
        parents.peek().addView(view);
    }

    public final void push(ViewGroup group) {
        add(group);
        parents.push(group);
    }

    /** Adds later views to group, which is already placed elsewhere. */
    public final void enter(ViewGroup group) {
        parents.push(group);
    }

    public final void pop() {
        parents.pop();
    }

    /** Called on a state write: composes every live host again on its next loop turn. */
    static void invalidateAll() {
        for (p_2 composer : new ArrayList<>(active)) {
            if (!composer.pending) {
                composer.pending = true;
                composer.host.post(composer.recompose);
            }
        }
    }

    public final void attach(boolean attached) {
        if (attached) {
            if (!active.contains(this)) active.add(this);
        }
        else {
            active.remove(this);
            if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** rememberCoroutineScope: effects run on the main looper until the host goes away. */
    public final kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(UiDispatcher.INSTANCE);
        }
        return scope;
    }

    // Skipping: this composer never skips.
    public final boolean z() {
        return false;
    }

    public final void Q() {
    }

    public final boolean N(int parametersChanged, boolean shouldRun) {
        return true;
    }

    // Groups carry no meaning here.
    public final void V(int key) {
    }

    public final void p(boolean end) {
    }

    // Every input counts as changed.
    public final boolean f(Object value) {
        // Reads and stores no slot here, unlike Compose's changed, which compares value with the
        // one remembered at this position, stores the new one and so moves the position on.
        return true;
    }

    public final boolean g(boolean value) {
        return true;
    }

    public final boolean c(float value) {
        return true;
    }

    /** The remembered value at this call position, or l.a when nothing is stored there yet. */
    public final Object K() {
        if (slot == slots.size()) slots.add(l.a);
        return slots.get(slot++);
    }

    /** Stores value at the position the last K() read. */
    public final void e0(Object value) {
        // Only stores the value, unlike Compose, which also calls onRemembered after the pass when
        // the value is a RememberObserver.
        slots.set(slot - 1, value);
    }

    /** Reads a composition local: no provider exists here, so its default. */
    public final Object j(h2_2 local) {
        return local.a.invoke();
    }
}
