// Stand-in for AndroidX WorkManager: runs each unique periodic work on the main looper at its interval.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> unique = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        Runnable old = unique.get(name);
        if (old != null) {
            if (policy == ExistingPeriodicWorkPolicy.KEEP) {
                return;
            }
            handler.removeCallbacks(old);
        }
        // doWork runs on the main thread, in-process only, first after one full interval;
        // WorkManager uses a background executor and keeps work across restarts.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters(UUID.randomUUID())).doWork();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                handler.postDelayed(this, request.intervalMillis);
            }
        };
        unique.put(name, run);
        handler.postDelayed(run, request.intervalMillis);
    }
}
