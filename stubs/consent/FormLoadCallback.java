// Stand-in for the UMP pending form-load callback: success and failure listeners together.
package consent;

import common.TaggedCallback;
import providers.DualArgCallback;

public final class FormLoadCallback {
    private final DualArgCallback onLoaded;
    private final TaggedCallback onError;

    public FormLoadCallback(DualArgCallback onLoaded, TaggedCallback onError) {
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    public void onSuccess(ConsentForm form) {
        onLoaded.onConsentFormLoadSuccess(form);
    }

    public void onFailure(FormError error) {
        onError.onError(error);
    }
}
