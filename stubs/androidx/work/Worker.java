// Stand-in for AndroidX WorkManager Worker (with ListenableWorker.Result).
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class Worker {
    private final Context appContext;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.appContext = context;
        this.params = params;
    }

    public abstract Result doWork();

    public final UUID getId() {
        return params.id;
    }

    public final void stop() {
        onStopped();
    }

    public void onStopped() {
    }

    /**
     * Only success exists; ListenableWorker.Result also has failure and retry.
     */
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static final class Success extends Result {
        }
    }
}
