// Stand-in for Kotlin's Continuation (minified name fc.c_2).
package fc;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
