// Stand-in for ConstraintLayout MotionScene.Transition: one transition between a start and an end state.
package app.motion;

public class TransitionSpec {
    public final MotionScene scene;
    public int startId = -1;
    public int endId = -1;

    public TransitionSpec(MotionScene scene, TransitionSpec global) {
        this.scene = scene;
        if (global != null) {
            startId = global.startId;
            endId = global.endId;
        }
    }
}
