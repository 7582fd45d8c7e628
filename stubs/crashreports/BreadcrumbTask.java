// Stand-in for the Crashlytics task that writes one log line (breadcrumb) for the reporter.
package crashreports;

public final class BreadcrumbTask implements Runnable {
    public final CrashReporter reporter;
    public final long elapsedMillis;
    public final String message;
    public final int kind;

    public BreadcrumbTask(CrashReporter reporter, long elapsedMillis, String message, int kind) {
        this.reporter = reporter;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (reporter.logs) {
            // Kept in memory and never trimmed, unlike the size-capped Crashlytics log file.
            reporter.logs.add(elapsedMillis + " " + message);
        }
    }
}
