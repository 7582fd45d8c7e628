// Stand-in for a Kotlin two-argument suspend function type (value, continuation).
package functions;

public interface ComposeLambda2 {
    Object invoke(Object value, Object continuation);
}
