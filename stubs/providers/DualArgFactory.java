// Stand-in for merged two-value providers (renamed package providers); kind 6 provides the web view from its factory.
package providers;

import inject.ValueProvider;

public final class DualArgFactory implements ValueProvider {
    private final ValueProvider factory;

    public DualArgFactory(int kind, Object appProvider, ValueProvider factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
