// Stand-in for Compose staticCompositionLocalOf (minified name s0.h2_2): a local with a default factory.
package s0;

public class h2_2 {
    public final oc.a_2 a;

    public h2_2(oc.a_2 defaultFactory) {
        this.a = defaultFactory;
    }
}
