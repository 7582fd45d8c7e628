// Stand-in for a Compose colour override provided through a composition local (16 = unset).
package style;

public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
