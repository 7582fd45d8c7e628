// Stand-in for DataStore's State.ReadException: a failed read, replaced by the next state.
package store;

public final class ReplaceableState extends StoreState {
    public final Throwable error;

    public ReplaceableState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
