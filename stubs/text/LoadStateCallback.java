// Stand-in for the EmojiCompat init callback of Compose text: sets its state to true once loaded.
package text;

public final class LoadStateCallback {
    public final s0.v0_2 state;
    public final Object owner;

    public LoadStateCallback(s0.v0_2 state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
