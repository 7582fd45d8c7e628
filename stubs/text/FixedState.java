// Stand-in for a Compose State that never changes.
package text;

public final class FixedState implements state.ReadableState {
    public final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
