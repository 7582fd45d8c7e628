// Stand-in for DataStore's State.Final: the store is closed and keeps this state.
package store;

public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
