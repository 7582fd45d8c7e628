/*
 * Executor that runs each task synchronously on the calling thread. The two shared instances
 * differ only in mode, and both branches call run, so exceptions reach the caller of execute.
 */
package app.parcel;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public static final SimpleExecutor direct = new SimpleExecutor(0);
    public static final SimpleExecutor inline = new SimpleExecutor(1);
    public final int mode;

    public SimpleExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
