/*
 * Holds the WorkLogger prefixed tag built from "BatteryChrgTracker".
 */
package constraints

import logging.WorkLogger

abstract class BatteryChargingTag {
    companion object {
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("BatteryChrgTracker")
    }
}
