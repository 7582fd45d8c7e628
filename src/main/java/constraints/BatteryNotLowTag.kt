/*
 * Holds the WorkLogger prefixed tag built from "BatteryNotLowTracker".
 */
package constraints

import logging.WorkLogger

abstract class BatteryNotLowTag {
    companion object {
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("BatteryNotLowTracker")
    }
}
