// Stand-in for Firebase LazySet (renamed package components): providers queue until the values are made.
package components;

import java.util.Set;

import inject.ValueProvider;

/**
 * Lacks LazySet's get, which fills values from the providers.
 */
public final class LazyProviderSet {
    public volatile Set<Object> values;
    public final Set<ValueProvider> pendingProviders;

    public LazyProviderSet(Set<ValueProvider> pendingProviders) {
        this.pendingProviders = pendingProviders;
    }
}
