// Stand-in for Compose material fallback ripple Indication (minified name o0.d_2) with a colour state.
package o0;

public final class d_2 implements c0.i0_2 {
    public final s0.v0_2 color;

    public d_2(s0.v0_2 color) {
        this.color = color;
    }
}
