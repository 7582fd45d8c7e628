// Stand-in for a Kotlin one-argument function type.
package functions;

public interface ComposeLambda1 {
    Object invoke(Object arg);
}
