// Stand-in for merged UMP callbacks (renamed package common): kind 17 ends the consent flow with an error, kind 18 provides the application.
package common;

import adconsent.ConsentFlowListener;
import consent.FormError;
import inject.ValueProvider;

public final class TaggedCallback implements ValueProvider {
    public final Object target;
    private final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onError(FormError error) {
        ((ConsentFlowListener) target).onConsentFormDismissed(error);
    }

    @Override
    public Object get() {
        return kind == 18 ? ((ValueProvider) target).get() : target;
    }
}
