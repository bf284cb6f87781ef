package app.task

import workimpl.WorkManagerImpl

import android.view.View
import android.webkit.WebView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import androidx.work.multiprocess.RemoteCoroutineWorker
import androidx.work.Logger

import callbacks.CallbackRunnable
import com.applovin.impl.d0_2
import com.applovin.impl.f3_2
import com.applovin.impl.r1_2
import com.applovin.impl.s1_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.b_2
import com.applovin.impl.v1_2
import com.applovin.impl.z0_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import constraints.ConstraintsTracker
import constraints.ConstraintsTracking
import dispatch.DispatchRunnable
import futures.AbstractFuture
import scheduled.ScheduledTarget
import state.StateOwner
import workerlog.WorkerLog

import coroutines.Job

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint

import executors.ListenerExecutor

// Runs one of several posted actions on [target], chosen by [kind].
class TaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each kind expects a specific type in target, and a target of another type makes the cast
     * throw ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as DeferredAction).execute()
            1 -> {
                val transport = target as FirebaseMessaging
                // f() is called only when f.a() returns true; otherwise this kind does nothing.
                if (transport.f.a()) {
                    transport.f()
                }
            }
            2 -> {
                val bar: View = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                bar.visibility = View.VISIBLE
            }
            3 -> {
                val webView = target as WebView
                com.applovin.impl.adview.a_2.d(webView)
            }
            4 -> {
                val adView = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.n(adView)
            }
            5 -> d0_2.j(target as d0_2)
            6 -> f3_2.d(target as f3_2)
            7 -> r1_2.g(target as r1_2)
            8 -> s1_2.F(target as s1_2)
            9 -> s3_2.e(target as s3_2)
            10 -> b_2.a(target as b_2)
            11 -> com.applovin.impl.sdk.d_2.c(target as com.applovin.impl.sdk.d_2)
            12 -> (target as com.applovin.impl.a_2).b()
            13 -> v1_2.J(target as v1_2)
            14 -> z0_2.i(target as z0_2)
            15 -> com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)
            16 -> com.vungle.ads.internal.c_2.a.d(target as com.vungle.ads.internal.c_2)
            17 -> com.vungle.ads.internal.load.c_2.a(target as com.vungle.ads.internal.load.c_2)
            18 -> ScheduledTarget.onScheduled(target as ScheduledTarget)
            19 -> {
                val worker = target as ConstraintTrackingWorker
                // When the worker's future already holds a cancellation, no delegate is created
                // and the future is left untouched.
                if (worker.future.value !is AbstractFuture.Cancellation) {
                    val className = worker.inputData
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    var logger = Logger.get()

                    // A missing or empty class name fails the work at once, without consulting the
                    // worker factory.
                    if (className.isNullOrEmpty()) {
                        logger.c(WorkerLog.TAG, "No worker to delegate to.")
                        val future = worker.future
                        future.set(ListenableWorker.Result.Failure())
                    } else {
                        // The factory result is stored on the worker before the null check, so a
                        // null delegate leaves worker.delegate null.
                        worker.delegate = worker.workerFactory.a(worker.applicationContext, className, worker.b)
                        if (worker.delegate == null) {
                            logger.a(WorkerLog.TAG, "No worker to delegate to.")
                            val future = worker.future
                            future.set(ListenableWorker.Result.Failure())
                        } else {
                            val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            val workSpecId = worker.id.toString()
                            val workSpec = workSpecDao.getWorkSpec(workSpecId)

                            // No stored spec for this worker id means the constraints cannot be
                            // checked, so the work fails.
                            if (workSpec == null) {
                                val future = worker.future
                                future.set(ListenableWorker.Result.Failure())
                            } else {
                                val context = ConstraintsTracker(workManager.trackers)
                                val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                                // The constraint listener job runs on the task dispatcher and is
                                // handed the worker.
                                val job: Job = ConstraintsTracking.listen(context, workSpec, dispatcher, worker)
                                val future = worker.future
                                val listener: DispatchRunnable = DispatchRunnable(job, 16)

                                // The listener is attached before the constraint check, so it is
                                // registered whether the future later ends in success, failure or
                                // retry.
                                future.addListener(listener, ListenerExecutor())

                                // Constraints are checked once here; the delegate starts only if
                                // they all hold at this moment.
                                if (context.areAllConstraintsMet(workSpec)) {
                                    logger.a(WorkerLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.delegate!!.startWork()
                                        // The delegate's result is handled on the worker's
                                        // background executor when its future completes.
                                        future.addListener(CallbackRunnable(5, worker, future), worker.backgroundExecutor)
                                    } catch (t: Throwable) {
                                        val tag = WorkerLog.TAG
                                        logger.b(tag, "Delegated worker $className threw exception in startWork.", t)
                                        // The choice between Retry and Failure reads worker.d
                                        // under worker.c, so the lock must be held for that read
                                        // and the set that follows.
                                        synchronized(worker.c) {
                                            if (worker.d) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.future.set(ListenableWorker.Result.Retry())
                                            } else {
                                                worker.future.set(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(WorkerLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    // The delegate is never started on this path.
                                    worker.future.set(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    }
                }
            }
            20 -> ReporterExtensionClientModuleEntryPoint.b(target as ClientContext)
            21 -> {
                val worker = target as RemoteCoroutineWorker
                // Cancellation of g is passed on to f; any other state of g leaves f running.
                if (worker.g.value is AbstractFuture.Cancellation) {
                    worker.f.cancel(null)
                }
            }
            // Setting index to -1 is the whole action for this kind.
            22 -> (target as StateOwner.Entry).index = -1
            else -> (target as CarouselLayoutManager).w1()
        }
    }
}
