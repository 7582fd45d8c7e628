/*
 * Adapts either an InputStream or another SourceWrapper into a Source, with the kind field
 * choosing the behaviour of every method. With kind 0, each read or close on the delegate is
 * bracketed by enter and exit on an AsyncTimeout. When exit returns true, the outcome is replaced
 * by the exception from newTimeoutException. Any other kind reads straight from the InputStream
 * into a segment of the target Buffer, calling throwIfReached on the Timeout first. Both read and
 * close pass any caught throwable through sneakyThrow, so checked IOExceptions leave methods that
 * do not declare them.
 */
package buffer;

import androidx.datastore.preferences.protobuf.l1_2;

import java.io.IOException;
import java.io.InputStream;

public final class SourceWrapper implements Source {
    public final int kind;
    public final Object first;
    public final Object second;

    // kind 0: first is an AsyncTimeout and second the wrapped SourceWrapper;
    // otherwise first is an InputStream and second its Timeout
    public SourceWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.first;
                    SourceWrapper sourceWrapper = (SourceWrapper) this.second;
                    // enter runs before the delegate call, and every way out below calls exit,
                    // whether the call returned normally or threw.
                    asyncTimeout.enter();
                    long result;
                    try {
                        try {
                            // Asks the delegate for up to byteCount bytes into the same buffer.
                            result = sourceWrapper.read(byteCount, buffer);
                        } catch (Exception e) {
                            // The delegate may throw IOException without declaring it
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            // When exit returns true, the IOException becomes the cause of
                            // newTimeoutException; otherwise it propagates unchanged.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : (IOException) e;
                        }
                    } catch (Throwable t) {
                        // Also reached by the exception rethrown just above, so exit can run a
                        // second time on that path.
                        asyncTimeout.exit();
                        throw t;
                    }
                    // Even after a successful read, an exit that returns true turns the result
                    // into a timeout exception with no cause.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return result;
                default:
                    // throwIfReached runs before the stream is touched, so a reached timeout stops
                    // the read without consuming input.
                    try {
                        ((Timeout) this.second).throwIfReached();
                        Segment writableSegment = buffer.writableSegment(1);
                        // Reads no more than byteCount or the segment's free space. With limit
                        // 3000, at most 8192 - 3000 = 5192 bytes.
                        int read = ((InputStream) this.first).read(writableSegment.data, writableSegment.limit, (int) Math.min(byteCount, 8192 - writableSegment.limit));
                        // At end of stream, a segment that received no bytes (pos equals limit) is
                        // popped, with the result stored as the buffer head, and recycled. The
                        // buffer is left without an empty trailing segment.
                        if (read == -1) {
                            if (writableSegment.pos == writableSegment.limit) {
                                buffer.head = writableSegment.pop();
                                SegmentPool.recycle(writableSegment);
                            }
                            return -1L;
                        }
                        // The segment limit and the buffer size both grow by the bytes read. For
                        // example, 100 bytes read at limit 3000 leave the limit at 3100.
                        writableSegment.limit += read;
                        buffer.size += read;
                        return read;
                    } catch (AssertionError error) {
                        // An AssertionError accepted by l1_2.s is rethrown wrapped in an
                        // IOException; any other is rethrown as is.
                        if (l1_2.s(error)) {
                            throw new IOException(error);
                        }
                        throw error;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.first;
                    SourceWrapper sourceWrapper = (SourceWrapper) this.second;
                    asyncTimeout.enter();
                    try {
                        try {
                            sourceWrapper.close();
                        } catch (Exception e) {
                            // The delegate may throw IOException without declaring it
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : (IOException) e;
                        }
                    } catch (Throwable t) {
                        asyncTimeout.exit();
                        throw t;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                // Any other kind closes the InputStream directly, without consulting the Timeout.
                default:
                    ((InputStream) this.first).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.first;
            default:
                return (Timeout) this.second;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((SourceWrapper) this.second) + ")";
            default:
                return "source(" + ((InputStream) this.first) + ")";
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
