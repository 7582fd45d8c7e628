// Stand-in for Compose foundation IndicationNodeFactory (minified name c0.n0).
package c0;

public interface n0 extends i0_2 {
    d2.i_2 a(e0.i_2 interactionSource);

    j0_2 b(e0.i_2 interactionSource, s0.p_2 composer);
}
