// Stand-in for Kotlin's Function0 (minified name oc.a_2).
package oc;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, bc.c_2 {
}
