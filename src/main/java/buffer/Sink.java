package buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;

    Timeout timeout();

    /**
     * Takes byteCount bytes from source; note that the count comes before the buffer.
     */
    void write(long byteCount, Buffer source);
}
