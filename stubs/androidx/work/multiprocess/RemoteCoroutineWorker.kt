/*
 * Stand-in for work-multiprocess's RemoteCoroutineWorker (not served), whose fields are private:
 * f is its job, g its result future.
 */
package androidx.work.multiprocess

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

abstract class RemoteCoroutineWorker {
    @JvmField
    val f: CompletableJob = Job()

    @JvmField
    val g: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
}
