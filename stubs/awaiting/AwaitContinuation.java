// Stand-in for kotlinx CancellableContinuation used by Task.await: resumes its delegate once, or cancels it.
package awaiting;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AwaitContinuation implements fc.c_2 {
    private final Continuation<Object> delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public AwaitContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A second resume is silently dropped here; kotlinx's CancellableContinuation throws
        // IllegalStateException for it unless it was cancelled.
        if (resumed.compareAndSet(false, true)) delegate.resumeWith(result);
    }

    public boolean cancel(Throwable cause) {
        CancellationException e = new CancellationException("Continuation cancelled");
        if (cause != null) e.initCause(cause);
        if (!resumed.compareAndSet(false, true)) return false;
        delegate.resumeWith(kotlin.ResultKt.createFailure(e));
        return true;
    }
}
