// Stand-in for Crashlytics CrashlyticsController (report manager, workers, cached-reports task).
package crashes;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CrashHandler {
    public final CrashWorkers executors;
    public final TaskCompletionSource<Object> cachedReportsSent = new TaskCompletionSource<>();
    public ReportManager reportManager;

    public CrashHandler(CrashWorkers executors) {
        this.executors = executors;
    }

    public static void prepare(CrashHandler handler) {
        if (handler.reportManager == null) {
            handler.reportManager = new ReportManager();
        }
    }
}
