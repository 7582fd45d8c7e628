// Stand-in for kotlinx FlowCollector, with fc.c_2 continuations.
package flow;

public interface FlowCollector {
    Object emit(Object value, fc.c_2 continuation);
}
