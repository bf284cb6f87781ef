/*
 * Runs TaskRunnable against its targets by kind number: kind 19 on a ConstraintTrackingWorker, and
 * kinds 0, 2 and 22 on an action, a progress bar and a state entry. Each kind-19 test stores a
 * request's spec in the test WorkManager database, builds the worker for it, runs the task and
 * reads the outcome from the worker's future. setUp must run first so that WorkManager exists and
 * the run counter is zero.
 */
package app.task;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.StateOwner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The input-data key under which the delegate's class name is put.
     */
    private static final String CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
    private static final Data OUTPUT = new Data.Builder().putString("done", "yes").build();
    /**
     * WorkManager creates DelegateWorker itself, so the test counts its runs in a static field
     * instead of holding the instance; setUp resets the count.
     */
    static int delegateRuns;

    public static class DelegateWorker extends Worker {
        public DelegateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            delegateRuns++;
            return Result.success(OUTPUT);
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        delegateRuns = 0;
    }

    /** Kind 19 on a stored ConstraintTrackingWorker spec that delegates to className. */
    private ConstraintTrackingWorker runConstraintTracking(String className, Constraints constraints) {
        Data.Builder input = new Data.Builder();
        // A null class name leaves the key out, and the failure test relies on that.
        if (className != null) {
            input.putString(CLASS_NAME, className);
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ConstraintTrackingWorker.class)
                .setConstraints(constraints).setInputData(input.build()).build();
        WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().insertWorkSpec(request.getWorkSpec());
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) TestListenableWorkerBuilder.from(context, request).build();
        new TaskRunnable(worker, 19).run();
        return worker;
    }

    @Test
    public void kind19StartsTheDelegateWhenConstraintsAreMet() throws Exception {
        ConstraintTrackingWorker worker = runConstraintTracking(DelegateWorker.class.getName(), Constraints.NONE);
        // The 5-second timeout makes a worker that never completes fail the test instead of
        // hanging it; success carries the delegate's output unchanged.
        assertEquals(ListenableWorker.Result.success(OUTPUT), worker.future.get(5, SECONDS));
        assertEquals(1, delegateRuns);
    }

    @Test
    public void kind19RetriesWithoutStartingTheDelegateWhenConstraintsAreNotMet() throws Exception {
        // Robolectric's device is not charging.
        ConstraintTrackingWorker worker = runConstraintTracking(DelegateWorker.class.getName(),
                new Constraints.Builder().setRequiresCharging(true).build());
        // Charging is required but absent, so the outcome is retry and the delegate count stays at
        // 0.
        assertEquals(ListenableWorker.Result.retry(), worker.future.get(5, SECONDS));
        assertEquals(0, delegateRuns);
    }

    @Test
    public void kind19FailsWithoutAClassName() throws Exception {
        ConstraintTrackingWorker worker = runConstraintTracking(null, Constraints.NONE);
        assertEquals(ListenableWorker.Result.failure(), worker.future.get(5, SECONDS));
        // With no class name, the worker fails without ever creating a delegate.
        assertNull(worker.delegate);
    }

    @Test
    public void kinds0And2And22ActOnTheirTargets() {
        int[] runs = {0};
        // A one-element array lets the lambda increment a count that it cannot reassign.
        new TaskRunnable((DeferredAction) () -> runs[0]++, 0).run();
        assertEquals(1, runs[0]);

        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(context);
        bar.setVisibility(View.GONE);
        new TaskRunnable(bar, 2).run();
        assertEquals(View.VISIBLE, bar.getVisibility());

        StateOwner.Entry entry = new StateOwner.Entry(3);
        // Kind 22 resets an entry built with index 3 to -1.
        new TaskRunnable(entry, 22).run();
        assertEquals(-1, entry.getIndex());
    }
}
