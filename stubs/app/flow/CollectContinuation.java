// Stand-in for the collector lambda DataStore wraps around a caller's: it passes each value on to the wrapped lambda.
package app.flow;

import functions.ComposeLambda2;

public final class CollectContinuation implements ComposeLambda2 {
    public final ComposeLambda2 wrapped;
    public final Object continuation;
    public final int kind;

    public CollectContinuation(ComposeLambda2 wrapped, Object continuation, int kind) {
        this.wrapped = wrapped;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return wrapped.invoke(value, continuation);
    }
}
