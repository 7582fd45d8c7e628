// Stand-in for Okio's ByteString: immutable bytes (a_5); d is the empty string.
package buffer;

public class ByteString {
    public static final ByteString d = new ByteString(new byte[0]);
    public final byte[] a_5;

    public ByteString(byte[] data) {
        a_5 = data;
    }
}
