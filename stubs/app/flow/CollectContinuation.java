// Stand-in for the collector lambda DataStore wraps around a caller's: it passes each value on to the wrapped lambda.
package app.flow;

import kotlin.jvm.functions.Function2;

public final class CollectContinuation implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> wrapped;
    public final Object continuation;
    public final int kind;

    public CollectContinuation(Function2<Object, Object, Object> wrapped, Object continuation, int kind) {
        this.wrapped = wrapped;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return wrapped.invoke(value, continuation);
    }
}
