// Stand-in for Crashlytics Utils.awaitEvenIfOnMainThread (waits for a future with a timeout).
package crashes;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static <T> T await(Future<T> future) throws Exception {
        return future.get(4, TimeUnit.SECONDS);
    }
}
