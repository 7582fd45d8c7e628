// Stand-in for Firebase OptionalProvider (renamed package components): the delegate arrives later and pending handlers get it.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/**
 * Unlike OptionalProvider, offers neither get nor whenAvailable, only the fields.
 */
public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ProviderHandler handler;
    public volatile ValueProvider delegate;

    public DeferredProvider(ProviderHandler handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
