// Stand-in for the measurement SDK upload controller (zzpf): its components and a queue run once initialized.
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.AppLogger;

public class UploadController {
    public final MeasurementHost host;
    public Object configSource;
    public UploadMonitor networkWatcher;
    public MeasurementDatabase database;
    public UploadState state;
    public UploadConditions conditionChecker;
    public UploadComponent rateLimiter;
    public UploadSender uploadSender;
    public UploadTrigger uploadTrigger;
    public int componentsInitialized;
    public int componentsExpected;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final List<Runnable> queue = new ArrayList<>();

    public UploadController(MeasurementHost host) {
        this.host = host;
    }

    public MeasurementScheduler getScheduler() {
        return host.scheduler;
    }

    public MeasurementSettings getSettings() {
        return host.settings;
    }

    public AppLogger getLogger() {
        return host.logger;
    }

    public void processQueue() {
        if (!initialized.get()) return;
        List<Runnable> tasks;
        synchronized (queue) {
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable task : tasks) task.run();
    }

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }
}
