// Stand-in for merged two-value callbacks (renamed package providers); kind 12 shows a loaded consent form.
package providers;

import android.app.Activity;

import adconsent.ConsentFlowListener;
import consent.ConsentForm;

public final class DualArgCallback {
    private final Object a;
    private final Object b;

    public DualArgCallback(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show((Activity) a, (ConsentFlowListener) b);
    }
}
