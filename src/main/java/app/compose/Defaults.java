/*
 * Holds shared indication defaults and picks one for the current composition.
 * rememberDefaultIndication reads the Boolean held by primaryIndication. When it is true, the
 * method returns an o0.d_2 remembered in the composer; otherwise it returns the shared bounded
 * ColorIndication.
 */
package app.compose;

public abstract class Defaults {
    public static final s0.h2_2 primaryIndication = new s0.h2_2(ColorFactories.primaryFactory);
    public static final s0.z_2 secondaryIndication = new s0.z_2(ColorFactories.secondaryFactory);
    public static final ColorIndication defaultRipple = new ColorIndication(l1.p_2.h, true);

    static {
        // An unbounded instance is built here and discarded.
        new ColorIndication(l1.p_2.h, false);
    }

    public static final c0.i0_2 rememberDefaultIndication(s0.p_2 composer) {
        long unspecified = l1.p_2.h;
        composer.V(-1280632857);
        c0.i0_2 indication;
        boolean canFallbackToRippleIndication = (Boolean) composer.j(primaryIndication);
        if (canFallbackToRippleIndication) {
            a0.f1_2 rippleConfig = o0.j_2.a;
            s0.v0_2 color = s0.w_2.q(new l1.p_2(unspecified), composer);
            boolean invalid = composer.g(true) | composer.c(Float.NaN);
            Object value = composer.K();
            // The remembered value is rebuilt only when an input changed or the slot still holds
            // s0.l.a, so recompositions keep the same object.
            if (invalid || (value == s0.l.a)) {
                value = new o0.d_2(color);
                composer.e0(value);
            }
            indication = (o0.d_2) value;
        } else {
            // Reuse the shared instance when the requested values match the defaults
            indication = (y2.f_2.a(Float.NaN, Float.NaN) && l1.p_2.c(unspecified, unspecified)) ? defaultRipple : new ColorIndication(unspecified, true);
        }
        composer.p(false);
        return indication;
    }
}
