// Stand-in for the Compose runtime Composer.Empty marker (minified name s0.l).
package s0;

public final class l {
    public static final Object a = new Object();
}
