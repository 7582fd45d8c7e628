// Stand-in for the measurement SDK frontend runnables; kind 3 registers the trigger observer.
package analytics;

import android.util.Log;

public final class FrontendTask implements Runnable {
    public final MeasurementFrontend frontend;
    public final int kind;

    public FrontendTask(MeasurementFrontend frontend, int kind) {
        this.frontend = frontend;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.triggerObserver = new DelayedTask(() -> Log.v("FA", "Trigger uris changed"));
    }
}
