/*
 * Indication keyed by a color and a bounded flag that builds an IndicationNodeImpl for each
 * interaction source. Equality and hashing depend on those two values, so equal instances can
 * stand in for each other.
 */
package app.compose;

import app.billing.ActivityHolder;

public final class ColorIndication implements c0.n0 {
    public final boolean bounded;
    public final long color;

    public ColorIndication(long color, boolean bounded) {
        this.bounded = bounded;
        this.color = color;
    }

    @Override
    public final d2.i_2 a(e0.i_2 interactionSource) {
        // The node receives an ActivityHolder wrapping this instance, along with the source and
        // the bounded flag.
        ActivityHolder activityHolder = new ActivityHolder(this, 11);
        return new IndicationNodeImpl(interactionSource, bounded, activityHolder);
    }

    @Override
    public final c0.j0_2 b(e0.i_2 interactionSource, s0.p_2 composer) {
        composer.V(1257603829);
        composer.p(false);
        return c0.t0_2.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorIndication)) {
            return false;
        }
        ColorIndication colorIndication = (ColorIndication) obj;
        return (bounded == colorIndication.bounded) && y2.f_2.a(Float.NaN, Float.NaN) && l1.p_2.c(color, colorIndication.color);
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int combine = u4.a_2.k(Float.NaN, (bounded ? 1231 : 1237) * 31, 961);
        int i = l1.p_2.i;
        return bc.r_2.a(color) + combine;
    }
}
