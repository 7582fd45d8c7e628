/*
 * Builds an ad-services manager each time it is called, chosen by kind: a measurement wrapper for
 * 0, otherwise a topics wrapper given 0 or 1.
 */
package adservices

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import topics.TopicsManagerWrapper

/**
 * Provides the managers.
 */
class ManagerProvider(
    val context: Context,
    val kind: Int,
) : Function1<Context, Any> {
    /**
     * The argument is ignored; the manager always comes from the constructor's context.
     */
    override fun invoke(it: Context): Any {
        return when(kind) {
            0 -> MeasurementManagerCompat(MeasurementManager.get(context))
            1 -> TopicsManagerWrapper(TopicsManager.get(context), 0)
            else -> TopicsManagerWrapper(TopicsManager.get(context), 1)
        }
    }

}
