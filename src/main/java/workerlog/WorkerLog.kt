package workerlog

import androidx.work.Logger

/**
 * Log tag of the constraint-tracking worker, with WorkManager's prefix.
 */
object WorkerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
