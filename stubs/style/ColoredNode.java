// Stand-in for a Compose modifier node that draws with a colour from a ColorSource.
package style;

public class ColoredNode {
    public graphics.ColorSource colorSource;
}
