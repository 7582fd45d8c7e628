// Stand-in for the Compose runtime MutableState (minified name s0.v0_2): a write composes the hosts again.
package s0;

public class v0_2 implements state.ReadableState {
    Object value;

    public v0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (value == this.value || (value != null && value.equals(this.value))) return;
        this.value = value;
        // Recomposes every live host, unlike Compose, which recomposes only the scopes that read
        // this state.
        p_2.invalidateAll();
    }
}
