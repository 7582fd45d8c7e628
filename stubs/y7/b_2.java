// Stand-in for AndroidX WindowInsetsControllerCompat.Impl (minified name b_2): u() turns light status-bar icons off, t() light navigation-bar icons off.
package y7;

public abstract class b_2 {
    public abstract void u();

    public abstract void t();
}
