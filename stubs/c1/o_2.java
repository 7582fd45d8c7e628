// Stand-in for Compose SnapshotKt globals (minified name c1.o_2): apply observers, lock, current snapshot.
package c1;

import java.util.Collections;

public final class o_2 {
    public static final Object a = new Object();
    public static final Object c = new Object();
    public static Object h = Collections.emptyList();
    static final g_2 global = new g_2(null);

    /** Advances the global snapshot; changes are applied at once here, so nothing is pending. */
    public static void f(Object unused) {
    }

    public static g_2 k() {
        g_2 current = g_2.current.get();
        return current != null ? current : global;
    }
}
