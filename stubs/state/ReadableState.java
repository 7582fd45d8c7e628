// Stand-in for the Compose runtime State interface.
package state;

public interface ReadableState {
    Object getValue();
}
