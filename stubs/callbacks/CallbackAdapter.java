// Stand-in for AndroidX ads-adservices OutcomeReceiver adapter: resumes a coroutine with the platform result.
package callbacks;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallbackAdapter<R> implements OutcomeReceiver<R, Exception> {
    private final Continuation<? super R> continuation;

    public CallbackAdapter(Continuation<? super R> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Exception error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
