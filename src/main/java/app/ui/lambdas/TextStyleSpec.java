/*
 * Computes the two packed long values of each title style once, so callers pass them as they are.
 */
package app.ui.lambdas;

/**
 * Size and colour of a title, packed the way Text takes them (sp TextUnit, Color).
 */
public final class TextStyleSpec {
    public static final TextStyleSpec title = new TextStyleSpec(22f, 0xFF1565C0);
    public static final TextStyleSpec section = new TextStyleSpec(18f, 0xFF212121);

    public final long fontSize;
    public final long color;

    public TextStyleSpec(float sp, int argb) {
        // The high word is 1 and the low word holds the float's bits: 22f has bits 0x41B00000,
        // giving 0x1_41B0_0000.
        this.fontSize = 0x1_0000_0000L | (Float.floatToIntBits(sp) & 0xFFFFFFFFL);
        this.color = ((long) argb) << 32;
    }
}
