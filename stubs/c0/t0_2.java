// Stand-in for Compose foundation NoIndicationInstance (minified name c0.t0_2).
package c0;

public final class t0_2 implements j0_2 {
    public static final t0_2 a = new t0_2();
}
