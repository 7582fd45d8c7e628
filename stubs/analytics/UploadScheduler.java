// Stand-in for the measurement SDK upload job scheduler (keeps the requested latency; no network).
package analytics;

public final class UploadScheduler {
    public long scheduledLatencyMillis = -1;

    public void scheduleUpload(long latencyMillis) {
        scheduledLatencyMillis = latencyMillis;
    }
}
