/*
 * Declares a closeable, flushable destination that takes a byte count from a Buffer and exposes a
 * Timeout.
 */
package buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(long byteCount, Buffer source);
}
