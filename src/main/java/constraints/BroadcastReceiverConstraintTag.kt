/*
 * Holds the WorkLogger prefixed tag built from "BrdcstRcvrCnstrntTrckr".
 */
package constraints

import logging.WorkLogger

abstract class BroadcastReceiverConstraintTag {
    companion object {
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
