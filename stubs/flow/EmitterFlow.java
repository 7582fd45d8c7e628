// Stand-in for a kotlinx collector that resumes through EmitContinuation.
package flow;

public interface EmitterFlow extends FlowCollector {
}
