// Stand-in for the measurement SDK scheduler (zzil): one worker thread for posted work.
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        worker = t;
        return t;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread");
    }
}
