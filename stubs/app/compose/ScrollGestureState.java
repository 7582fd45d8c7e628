// Stand-in for Compose foundation draggable state: the callback run when a drag stops.
package app.compose;

public final class ScrollGestureState {
    public final oc.a_2 onDragStop;

    public ScrollGestureState(oc.a_2 onDragStop) {
        this.onDragStop = onDragStop;
    }
}
