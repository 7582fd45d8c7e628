// Stand-in for Crashlytics CrashlyticsCore (start time, workers, breadcrumb log kept in memory).
package crashreports;

import java.util.ArrayList;
import java.util.List;

import crashes.CrashWorkers;

public final class CrashReporter {
    public final long startTime;
    public final CrashWorkers executors;
    public final List<String> logs = new ArrayList<>();

    public CrashReporter(long startTime, CrashWorkers executors) {
        this.startTime = startTime;
        this.executors = executors;
    }
}
