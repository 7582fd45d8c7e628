// Stand-in for Okio's AsyncTimeout: enter starts the clock, exit tells whether the timeout passed meanwhile.
package buffer;

import java.io.IOException;
import java.io.InterruptedIOException;

public class AsyncTimeout extends Timeout {
    private long enteredAt;
    private boolean inQueue;

    /**
     * Unlike Okio, no watchdog thread calls timedOut() while the call runs, so only exit() reports
     * a lapse.
     */
    public final void enter() {
        if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
        inQueue = timeoutNanos != 0 || hasDeadline;
        enteredAt = System.nanoTime();
    }

    public final boolean exit() {
        if (!inQueue) return false;
        inQueue = false;
        long now = System.nanoTime();
        return (timeoutNanos != 0 && now - enteredAt >= timeoutNanos) || (hasDeadline && now - deadlineNanoTime >= 0);
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }
}
