// Stand-in for Kotlin's Ref.ObjectRef (minified name kotlin.jvm.internal.z_2).
package kotlin.jvm.internal;

public final class z_2 {
    public Object a;
}
