// Stand-in for the measurement SDK session timer (zzoc, minified members a and c).
package analytics;

public final class SessionTimer {
    public final SessionTracker tracker;
    public final DelayedTask c = new DelayedTask(null);
    public long lastElapsedMillis;

    public SessionTimer(SessionTracker tracker) {
        this.tracker = tracker;
    }

    public boolean a(boolean forced, long elapsedMillis, boolean foreground) {
        lastElapsedMillis = elapsedMillis;
        return true;
    }
}
