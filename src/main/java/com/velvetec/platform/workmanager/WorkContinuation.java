package com.velvetec.platform.workmanager;

import android.support.annotation.NonNull;

import com.velvetec.internal.WorkContinuationImpl;
import com.velvetec.internal.WorkInfo;
import com.velvetec.internal.WorkObservers;

import java.util.Collections;
import java.util.List;

/**
 * A sequence of one-time work requests that can be chained, combined, observed, enqueued and
 * cancelled.
 */
abstract public class WorkContinuation {
    /**
     * Chains a single {@link OneTimeWorkRequest} after this continuation.
     *
     * @param other The {@link OneTimeWorkRequest} to chain
     * @return A new {@link WorkContinuation}
     * @see #then(List)
     */
    public final WorkContinuation then(@NonNull OneTimeWorkRequest other) {
        // singletonList is immutable, so then(List) must not add to or remove from the list it is
        // given.
        return then(Collections.singletonList(other));
    }

    public abstract WorkContinuation then(@NonNull List<OneTimeWorkRequest> others);

    public abstract WorkContinuationImpl combineWith(List from);

    public abstract WorkObservers.ObservableData<List<WorkInfo>> getWorkInfosLiveData();

    public abstract boolean cancelWorkContinuation();

    abstract public boolean isRunning();

    public abstract void enqueue();

    public abstract boolean startWorkContinuation();

    public abstract boolean stopWorkContinuation();

    /**
     * Combines the given {@link WorkContinuation}s into one by letting the first of them
     * merge the whole list.
     *
     * @param continuations A {@link List} of {@link WorkContinuation}s to combine together
     * @return A {@link WorkContinuation} that represents all of the combined continuations
     */
    public static WorkContinuation combine(@NonNull List<WorkContinuation> continuations) {
        // The list must not be empty, or get(0) throws IndexOutOfBoundsException. The first
        // continuation receives the whole list, including itself.
        return continuations.get(0).combineWith(continuations);
    }
}
