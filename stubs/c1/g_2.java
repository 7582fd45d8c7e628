// Stand-in for a Compose Snapshot (minified name c1.g_2): entered on the current thread and left again.
package c1;

public class g_2 {
    static final ThreadLocal<g_2> current = new ThreadLocal<>();
    public final a0.b1_2 readObserver;

    g_2(a0.b1_2 readObserver) {
        this.readObserver = readObserver;
    }

    /** A read-only child snapshot with the given read observer. */
    public final g_2 u(a0.b1_2 readObserver) {
        return new g_2(readObserver);
    }

    /** Makes this snapshot current and returns the previous one. */
    public final g_2 j() {
        g_2 previous = current.get();
        current.set(this);
        return previous;
    }

    public static void q(g_2 previous) {
        current.set(previous);
    }

    public final void c() {
    }
}
