// Stand-in for the Compose window-recomposer holder whose c field is the frame-clock latch.
package app.settings;

public final class q0_2 {
    public Object c;
}
