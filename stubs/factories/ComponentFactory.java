// Stand-in for the UMP form factories (renamed package factories): kind 1 builds the consent form, kind 2 the web view (none here).
package factories;

import android.os.Handler;

import consent.ConsentForm;
import inject.ValueProvider;

public final class ComponentFactory implements ValueProvider {
    private final Object b;
    private final int kind;

    public ComponentFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new ConsentForm((Handler) ((ValueProvider) b).get());
        }
        // The stand-in has no web view.
        return null;
    }
}
