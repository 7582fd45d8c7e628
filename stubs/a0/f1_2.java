// Stand-in for Compose material RippleConfiguration (minified name a0.f1_2).
package a0;

public final class f1_2 {
}
