// Stand-in for Compose's main-thread effect dispatcher (AndroidUiDispatcher): runs and delays on the main looper.
package s0

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

@OptIn(InternalCoroutinesApi::class)
object UiDispatcher : CoroutineDispatcher(), Delay {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posts each block alone; Compose batches blocks and also drains them on Choreographer frames.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { continuation.resume(Unit) }
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
