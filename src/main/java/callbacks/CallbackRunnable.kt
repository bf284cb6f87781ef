package callbacks

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs the callback chosen by kind with first and second. Kind 5: the delegate's future (second)
 * of a ConstraintTrackingWorker (first) is done, so its result becomes the worker's, unless the
 * constraints became unmet meanwhile, which asks for a retry.
 */
class CallbackRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val worker = first as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val delegateFuture = second as ListenableFuture<ListenableWorker.Result>
                // Read and set under the worker's lock, as the constraint listener writes d under it.
                synchronized(worker.c) {
                    if (worker.d) {
                        worker.future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(delegateFuture)
                    }
                }
            }
        }
    }
}
