// Stand-in for a kotlinx collector that emits all values of an upstream flow (resumes through EmitAllContinuation).
package flow;

public interface EmitAllFlow extends FlowCollector {
}
