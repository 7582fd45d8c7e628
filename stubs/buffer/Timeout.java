// Stand-in for Okio's Timeout: an optional deadline checked by throwIfReached.
package buffer;

import java.io.InterruptedIOException;

public class Timeout {
    public long timeoutNanos;
    public long deadlineNanoTime;
    public boolean hasDeadline;

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("interrupted");
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new InterruptedIOException("deadline reached");
    }
}
