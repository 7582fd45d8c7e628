// Stand-in for the measurement SDK "app went to background" event (its timer and times).
package analytics;

public final class BackgroundTask {
    public final SessionTimer owner;
    public final long elapsedMillis;
    public final long timestampMillis;

    public BackgroundTask(SessionTimer owner, long elapsedMillis, long timestampMillis) {
        this.owner = owner;
        this.elapsedMillis = elapsedMillis;
        this.timestampMillis = timestampMillis;
    }
}
