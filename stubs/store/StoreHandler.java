// Stand-in for DataStore's message handler.
package store;

public interface StoreHandler {
    Object apply(StoreInput input);
}
