// Stand-in for a Compose ImageVector (minified name e1.n_2): here an Android drawable resource.
package e1;

public final class n_2 {
    public final int a;

    public n_2(int drawableRes) {
        this.a = drawableRes;
    }
}
