// Stand-in for ConstraintLayout MotionScene: its layout and the transition it runs now.
package app.motion;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class MotionScene {
    public MotionLayout layout;
    public TransitionSpec current;
}
