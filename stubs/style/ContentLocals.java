// Stand-in for Compose LocalContentColor: black by default.
package style;

public final class ContentLocals {
    public static final s0.h2_2 contentColor = new s0.h2_2(() -> new graphics.ColorValue(0xFF000000L << 32));
}
