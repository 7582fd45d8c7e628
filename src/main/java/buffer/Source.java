/*
 * Declares a closeable byte source that reads into a Buffer and exposes its Timeout.
 */
package buffer;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(long byteCount, Buffer sink);

    Timeout timeout();
}
