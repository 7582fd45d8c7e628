// Stand-in for Kotlin's ContinuationImpl (minified name hc.c_2): resumes by running invokeSuspend up the completion chain.
package hc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class c_2 implements fc.c_2 {
    public final fc.c_2 completion;

    public c_2(fc.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        c_2 current = this;
        Object param = result;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
            } catch (Throwable t) {
                outcome = kotlin.ResultKt.createFailure(t);
            }
            fc.c_2 next = current.completion;
            if (next instanceof c_2) {
                current = (c_2) next;
                param = outcome;
            } else {
                // A null completion ends quietly here, while Kotlin's BaseContinuationImpl throws
                // on it and also releases intercepted continuations.
                if (next != null) next.resumeWith(outcome);
                return;
            }
        }
    }
}
