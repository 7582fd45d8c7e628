// Stand-in for SwitchButton.ViewState: knob position and colours of one drawn frame.
package switchstate;

public final class ViewState {
    public float buttonX;
    public int stateColor;
    public int lineColor;
    public float radius;

    /** Copies source into target. */
    public static void copy(ViewState target, ViewState source) {
        target.buttonX = source.buttonX;
        target.stateColor = source.stateColor;
        target.lineColor = source.lineColor;
        target.radius = source.radius;
    }
}
