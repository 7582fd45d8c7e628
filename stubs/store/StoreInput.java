// Stand-in for DataStore's update message type handed to a StoreHandler.
package store;

public interface StoreInput {
}
