// Stand-in for Kotlin's Function marker interface (minified name bc.c_2).
package bc;

public interface c_2 extends kotlin.Function<Object> {
}
