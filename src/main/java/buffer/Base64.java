package buffer;

import com.google.android.gms.internal.play_billing.e2_2;

public abstract class Base64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Touches ByteString so its static state is initialized first
        ByteString preloaded = ByteString.d;
        // Keeps the 64 bytes of the standard alphabet, whose last two symbols are + and /.
        STANDARD_ALPHABET = e2_2.i("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_5;
        e2_2.i("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
