// Stand-in for Compose material ripple defaults (minified name o0.j_2): the default RippleConfiguration.
package o0;

public final class j_2 {
    public static final a0.f1_2 a = new a0.f1_2();
}
