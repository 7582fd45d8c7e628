// Stand-in for Kotlin's ResultKt (minified name a.a_2); v is throwOnFailure.
package a;

public final class a_2 {
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
