// Stand-in for the Function0 that SavedStateRegistryController runs when its registry attaches.
package helpers;

public interface AttachCallback {
    void invoke();
}
