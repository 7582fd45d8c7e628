// Stand-in for Kotlin's Function2 (minified name oc.e_2).
package oc;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, bc.c_2 {
}
