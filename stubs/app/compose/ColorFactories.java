// Stand-in for the Compose material ripple composition-local defaults.
package app.compose;

public final class ColorFactories {
    /** LocalUseFallbackRippleImplementation: off by default. */
    public static final oc.a_2 primaryFactory = () -> Boolean.FALSE;
    /** LocalRippleConfiguration: the default configuration. */
    public static final oc.a_2 secondaryFactory = () -> o0.j_2.a;
}
