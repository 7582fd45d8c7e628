// Stand-in for the UMP loadAndShowConsentFormIfRequired listener: reports the end of the consent flow to the request.
package adconsent;

import adrequest.ConsentRequest;
import consent.FormError;

public final class ConsentFlowListener {
    private final ConsentRequest request;

    public ConsentFlowListener(ConsentRequest request) {
        this.request = request;
    }

    public void onConsentFinished() {
        request.onConsentFormDismissed(null);
    }

    public void onConsentFormDismissed(FormError error) {
        request.onConsentFormDismissed(error);
    }
}
