// Stand-in for Crashlytics SessionReportingCoordinator: keeps reports locally and "sends" by dropping them, no network.
package crashes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ReportManager {
    public final List<String> pendingReports = new ArrayList<>();

    public synchronized void addReport(String report) {
        pendingReports.add(report);
    }

    public void sendReports(Executor executor, Object dataCollectionToken) {
        executor.execute(() -> {
            synchronized (this) {
                pendingReports.clear();
            }
        });
    }
}
