// Stand-in for the Compose runtime MutableFloatState (minified name s0.z0_2).
package s0;

public class z0_2 {
    float value;

    public z0_2(float value) {
        this.value = value;
    }

    public final float g() {
        return value;
    }

    public final void h(float value) {
        if (value == this.value) return;
        this.value = value;
        // Recomposes every live host, unlike Compose, which recomposes only the scopes that read
        // this state.
        p_2.invalidateAll();
    }
}
