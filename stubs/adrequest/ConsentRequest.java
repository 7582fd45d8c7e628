// Stand-in for UMP OnConsentFormDismissedListener: told when consent gathering ends (error null on success).
package adrequest;

import consent.FormError;

public interface ConsentRequest {
    void onConsentFormDismissed(FormError error);
}
