// Stand-in for kotlinx MutableStateFlow(value) factory.
package flow;

public final class StateCells {
    public static StateCell create(Object initial) {
        return new StateCell(initial);
    }
}
