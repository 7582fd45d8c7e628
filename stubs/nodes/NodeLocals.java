// Stand-in for Compose currentValueOf(CompositionLocal) on a modifier node: no provider here, so the default.
package nodes;

public final class NodeLocals {
    public static Object read(Object node, s0.h2_2 local) {
        // Always the default; Compose returns the nearest provided value.
        return local.a.invoke();
    }
}
