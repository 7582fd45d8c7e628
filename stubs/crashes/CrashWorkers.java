// Stand-in for Crashlytics CrashlyticsWorkers (its common and worker executors).
package crashes;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashWorkers {
    public final ExecutorService common = Executors.newSingleThreadExecutor();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
