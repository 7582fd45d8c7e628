// Stand-in for ConstraintLayout's R.styleable.OnClick (clickAction, targetId); the app's resources declare neither attribute, so it is empty.
package attrs;

public final class MotionStyleable {
    public static final int[] OnClick = {};
}
