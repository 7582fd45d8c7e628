// Stand-in for Compose mutableStateOf.
package state;

public final class StateFactory {
    public static s0.v0_2 create(Object value) {
        return new s0.v0_2(value);
    }
}
