// Stand-in for a Compose Color value as held in a composition local.
package graphics;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
