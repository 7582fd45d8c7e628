// Stand-in for the Compose runtime MutableIntState (minified name s0.a1_2).
package s0;

public class a1_2 {
    int value;

    public a1_2(int value) {
        this.value = value;
    }

    public final int g() {
        return value;
    }

    public final void h(int value) {
        if (value == this.value) return;
        this.value = value;
        // Recomposes every live host, unlike Compose, which recomposes only the scopes that read
        // this state.
        p_2.invalidateAll();
    }
}
