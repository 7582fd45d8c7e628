// Stand-in for Play Core's update-info tasks: on the service it runs the request, the request completes the task.
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.playcore.UpdateService;

public final class UpdateInfoTask implements Runnable {
    private final Object owner;
    private final TaskCompletionSource source;
    private final Object arg;
    private final Object next;

    public UpdateInfoTask(Object owner, TaskCompletionSource source, Object arg, Object next) {
        this.owner = owner;
        this.source = source;
        this.arg = arg;
        this.next = next;
    }

    @Override
    public void run() {
        try {
            if (owner instanceof UpdateService) {
                ((Runnable) next).run();
            } else {
                UpdateRequester.logger.info("requestUpdateInfo(%s) answered locally", arg);
                source.trySetResult(((UpdateRequester) owner).requestUpdateInfo((String) arg));
            }
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
