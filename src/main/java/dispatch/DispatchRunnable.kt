package dispatch

import kotlinx.coroutines.Job

/**
 * Runs the action chosen by kind on target. Kind 16 cancels the Job in target: the constraint
 * listener of a ConstraintTrackingWorker, once the worker's future is done.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (target as Job).cancel(null)
        }
    }
}
