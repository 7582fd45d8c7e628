package adservices

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.lifecycle.r_2
import callbacks.CallbackAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending calls on top of the platform [MeasurementManager].
 *
 * @property measurementManager Manages capabilities of the Measurement API.
 */
abstract class MeasurementApi(
    val measurementManager: MeasurementManager,
) {

    /**
     * Always fails with a [NullPointerException].
     */
    open suspend fun registerWebSource(request: WebSourceRequest): Unit =
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }

    /**
     * Checks the current status of the Measurement API.
     */
    open suspend fun getStatus(): Int = suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(CallbackExecutor(0), CallbackAdapter(continuation))
    }

    /**
     * Registers a source for the given [destination] and [inputEvent].
     */
    open suspend fun registerSource(destination: Uri, inputEvent: InputEvent) {
        // The adapter resumes this continuation when the platform call reports back; the resumed
        // value is discarded.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                destination, inputEvent, CallbackExecutor(0), CallbackAdapter(continuation)
            )
        }
    }

    /**
     * Runs its work in a new coroutine scope.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun runTransaction(transactionBlock: TransactionBlock) {
        // transactionBlock is never used here; the scoped block is built from this instance alone.
        coroutineScope(r_2(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Registers a trigger at the [blockUri].
     */
    open suspend fun registerTrigger(blockUri: Uri) {
        // Same callback pattern as registerSource: the adapter resumes the continuation and the
        // result is dropped.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(blockUri, CallbackExecutor(0), CallbackAdapter(continuation))
        }
    }

    /**
     * Always fails with a [NullPointerException].
     */
    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest): Unit =
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }

    /**
     * Always fails with a [NullPointerException].
     */
    open suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest): Unit =
        suspendCancellableCoroutine<Unit> { throw NullPointerException() }
}
