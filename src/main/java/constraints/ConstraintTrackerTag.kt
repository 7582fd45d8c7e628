package constraints

import logging.WorkLogger

abstract class ConstraintTrackerTag {
    companion object {
        /**
         * Log tag for constraint trackers, built once when the class loads.
         */
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("ConstraintTracker")
    }
}
