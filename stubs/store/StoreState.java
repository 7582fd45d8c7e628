// Stand-in for DataStore's State: every state carries a version.
package store;

public abstract class StoreState {
    private final int version;

    public StoreState(int version) {
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }
}
