package constraints

import android.content.Context
import executors.WorkTaskExecutor

/**
 * Tracks a specific constraint and notifies listeners when the constraint has changed.
 */
abstract class ConstraintTracker(
    context: Context,
    val taskExecutor: WorkTaskExecutor
) {
    val appContext: Context = context.applicationContext

    val lock = Any()
    val listeners = LinkedHashSet<Any?>()
    @JvmField
    var state: Any? = null


    /**
     * Sets the state and notifies listeners if the state changed.
     */
    fun setState(newState: Any?) {
        synchronized(lock) {
            // Only an equal non-null state is skipped, so setting null always notifies.
            if (state != null && state == newState) return
            state = newState

            // The listeners are copied under the lock, so later adds or removes don't change this
            // delivery.
            val listenersList = listeners.toList()

            taskExecutor.executor.execute(ConstraintTaskRunnable(0, listenersList, this))
        }
    }

    abstract val initialState: Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}
