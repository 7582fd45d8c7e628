// Stand-in for Kotlin's Function3 (minified name oc.f_2).
package oc;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, bc.c_2 {
}
