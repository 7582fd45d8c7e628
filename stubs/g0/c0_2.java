// Stand-in for Compose foundation PaddingValues (minified name g0.c0_2): one padding in dp on every side.
package g0;

public final class c0_2 {
    public final float a;

    public c0_2(float all) {
        this.a = all;
    }
}
