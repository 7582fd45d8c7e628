// Stand-in for DataStore's State.Data: a value at a version.
package store;

public final class VersionedState extends StoreState {
    public final Object value;

    public VersionedState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
