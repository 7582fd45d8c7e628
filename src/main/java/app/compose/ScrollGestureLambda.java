/*
 * Three-parameter coroutine body that, when run, calls the state's onDragStop callback and returns
 * bc.v_2.a.
 */
package app.compose;

import a.a_2;

public final class ScrollGestureLambda extends hc.j_2 implements oc.f_2 {
    public final ScrollGestureState state;

    public ScrollGestureLambda(ScrollGestureState scrollGestureState, fc.c_2 continuation) {
        super(3, continuation);
        state = scrollGestureState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // The scope and float value are read but not used; each call runs a fresh instance bound
        // to the given continuation.
        zc.z_2 coroutineScope = (zc.z_2) scope;
        ((Number) value).floatValue();
        return new ScrollGestureLambda(state, (fc.c_2) continuation).invokeSuspend(bc.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.v(result);
        state.onDragStop.invoke();
        return bc.v_2.a;
    }
}
