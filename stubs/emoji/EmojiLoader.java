// Stand-in for EmojiCompat: loaded at once (load state 1), so callbacks run when registered.
package emoji;

public final class EmojiLoader {
    private static final EmojiLoader instance = new EmojiLoader();

    public static EmojiLoader get() {
        return instance;
    }

    public int loadState() {
        return 1;
    }

    public void registerCallback(text.LoadStateCallback callback) {
        // Calls back at once on the caller's thread, where EmojiCompat posts to the main thread.
        callback.onInitialized();
    }
}
