// Stand-in for the Compose material ripple node created by an indication factory.
package app.compose;

/**
 * Draws no ripple, unlike Compose's ripple node.
 */
public final class IndicationNodeImpl extends d2.i_2 {
    public final e0.i_2 interactionSource;
    public final boolean bounded;
    public final Object colorProducer;

    public IndicationNodeImpl(e0.i_2 interactionSource, boolean bounded, Object colorProducer) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.colorProducer = colorProducer;
    }
}
