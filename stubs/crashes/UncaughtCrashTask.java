// Stand-in for the Crashlytics task that records an uncaught exception as a local report.
package crashes;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public final class UncaughtCrashTask implements Callable<Object> {
    public final CrashHandler handler;
    public final long timestampMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtCrashTask(CrashHandler handler, long timestampMillis, Throwable error, Thread thread, SettingsSource settings) {
        this.handler = handler;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        CrashHandler.prepare(handler);
        // Keeps the crash as one in-memory string, where Crashlytics writes it to disk.
        handler.reportManager.addReport(timestampMillis + " " + thread.getName() + ": " + error);
        return null;
    }
}
