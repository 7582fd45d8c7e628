// Stand-in for the UMP consent form: loads at once and shows no real form (dismissed right away).
package consent;

import android.app.Activity;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

import adconsent.ConsentFlowListener;
import common.TaggedCallback;
import providers.DualArgCallback;

public final class ConsentForm {
    public final AtomicReference<FormLoadCallback> loadCallback = new AtomicReference<>();
    private final Handler handler;

    public ConsentForm(Handler handler) {
        this.handler = handler;
    }

    public void load(DualArgCallback onLoaded, TaggedCallback onError) {
        loadCallback.set(new FormLoadCallback(onLoaded, onError));
        handler.post(() -> {
            FormLoadCallback callback = loadCallback.getAndSet(null);
            if (callback != null) {
                callback.onSuccess(this);
            }
        });
    }

    public void show(Activity activity, ConsentFlowListener listener) {
        handler.post(() -> listener.onConsentFormDismissed(null));
    }
}
