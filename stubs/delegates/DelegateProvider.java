// Stand-in for Dagger DelegateFactory (renamed package delegates): its delegate is set once, later.
package delegates;

import inject.ValueProvider;

public final class DelegateProvider implements ValueProvider {
    /**
     * A public field set freely, where DelegateFactory.setDelegate rejects a second set.
     */
    public ValueProvider delegate;

    public DelegateProvider(int kind, boolean unused) {
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
