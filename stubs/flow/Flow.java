// Stand-in for kotlinx Flow, with fc.c_2 continuations.
package flow;

public interface Flow {
    Object collect(FlowCollector collector, fc.c_2 continuation);
}
