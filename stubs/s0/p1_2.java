// Stand-in for the Compose Recomposer (minified name s0.p1_2): paused, resumed, cancelled by the lifecycle.
package s0;

public class p1_2 {
    public boolean paused;
    public boolean cancelled;

    public final void K() {
        paused = false;
    }

    public final void C() {
        paused = true;
    }

    public final void x() {
        cancelled = true;
    }
}
