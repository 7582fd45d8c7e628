// Stand-in for WorkManager's SerialExecutor: runs queued tasks one at a time on the backing executor.
package workutils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import constraints.ConstraintTaskRunnable;

public final class SequentialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new ConstraintTaskRunnable(23, this, command));
        if (active == null) runNext();
    }

    public synchronized void runNext() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
