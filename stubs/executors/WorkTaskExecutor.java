// Stand-in for WorkManager's TaskExecutor: executor runs tasks one after another on a background executor.
package executors;

import java.util.concurrent.Executor;

import workutils.SequentialExecutor;

public final class WorkTaskExecutor {
    public final SequentialExecutor executor;

    public WorkTaskExecutor(Executor background) {
        executor = new SequentialExecutor(background);
    }
}
