// Stand-in for AndroidX OnBackPressedCallback; a() is its minified handleOnBackPressed.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void a();
}
