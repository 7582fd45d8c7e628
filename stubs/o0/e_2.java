// Stand-in for Compose material RippleAlpha (minified name o0.e_2).
package o0;

public final class e_2 {
}
