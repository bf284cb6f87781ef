/*
 * Stand-in for work-runtime 2.9.1's ConstraintTrackingWorker (same name; it takes the library
 * class's place), whose fields are private: future is its result, delegate the worker it runs,
 * b its parameters, c the lock and d whether the constraints became unmet. Its work is
 * TaskRunnable kind 19.
 */
package androidx.work.impl.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import app.task.TaskRunnable;

public class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
    public ListenableWorker delegate;
    public final WorkerParameters b;
    public final Object c = new Object();
    public volatile boolean d;

    public ConstraintTrackingWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        b = workerParameters;
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        getBackgroundExecutor().execute(new TaskRunnable(this, 19));
        return future;
    }

    @Override
    public void onConstraintsStateChanged(@NonNull WorkSpec workSpec, @NonNull ConstraintsState state) {
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (c) {
                d = true;
            }
        }
    }
}
