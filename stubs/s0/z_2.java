// Stand-in for Compose compositionLocalOf (minified name s0.z_2).
package s0;

public class z_2 extends h2_2 {
    public z_2(oc.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
