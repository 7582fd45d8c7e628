// Stand-in for Kotlin's Function1 (minified name oc.c_2).
package oc;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, bc.c_2 {
}
