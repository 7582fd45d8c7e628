/*
 * Declares a source that is also a readable NIO channel, adding typed reads of bytes, integers,
 * byte strings and text, plus require, skip and a match test against a ByteString.
 */
package buffer;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    byte[] readByteArray();

    ByteString readByteString(long byteCount);

    byte readByte();

    int readInt();

    long readLongLe() throws EOFException;

    short readShort();

    String readString(Charset charset);

    String readUtf8(long byteCount);

    String readUtf8Line();

    void require(long byteCount);

    void skip(long byteCount);

    boolean matches(ByteString bytes);
}
