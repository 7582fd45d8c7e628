// Stand-in for kotlinx SharedFlow.
package flow;

public interface SharedFlow extends Flow {
}
