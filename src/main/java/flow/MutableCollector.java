/*
 * Declares a flow that is also a collector, with a tryEmit that takes no continuation, and a
 * reset.
 */
package flow;

import fc.c_2;

public interface MutableCollector extends Flow, FlowCollector {
    boolean tryEmit(Object value);

    @Override
    Object emit(Object value, c_2 continuation);

    void reset();
}
