// Stand-in for the measurement SDK delayed runnable (zzay): runs unless cancelled.
package analytics;

public final class DelayedTask implements Runnable {
    private final Runnable task;
    private volatile boolean cancelled;

    public DelayedTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled && task != null) task.run();
    }

    public void cancel() {
        cancelled = true;
    }
}
