// Stand-in for Firebase Deferred.DeferredHandler (renamed package inject).
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
