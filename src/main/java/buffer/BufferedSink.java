/*
 * Declares a sink that is also a writable NIO channel; each write of bytes, numbers or UTF-8 text
 * returns a BufferedSink.
 */
package buffer;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source);

    BufferedSink writeByte(int b);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);

    @Override
    void flush() throws IOException;
}
