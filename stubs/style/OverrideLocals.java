// Stand-in for the Compose composition local holding a colour override (none by default).
package style;

public final class OverrideLocals {
    public static final s0.h2_2 current = new s0.h2_2(() -> null);
}
