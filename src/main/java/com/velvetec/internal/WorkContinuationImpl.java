/*
 * Runs a graph of one-time requests, built with then and combineWith, on one daemon thread per
 * enqueued continuation. Each request's state lives in its WorkSpec and is changed only inside
 * synchronized(this) blocks. After each change, publish posts a fresh list of WorkInfo snapshots
 * built from allWork. A map of finished continuations, shared for one chain run, lets a parent
 * reached through two branches run once. Cancelling relabels only ENQUEUED requests; a request
 * already RUNNING finishes, and the next runOne throws CancellationException, which runChain turns
 * into CANCELLED states.
 */
package com.velvetec.internal;

import android.content.Context;

import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkContinuation;
import com.velvetec.platform.workmanager.Worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A chain of one-time requests. enqueue runs it on a background thread: the parent continuations
 * first, in order, then this one's requests. Each request's worker class is created with the
 * Context and its parameters; its input is its own input overlaid with the outputs of the step
 * before, and its output feeds the next step. A failure stops the chain and fails the requests not
 * yet done. States and outputs are published through getWorkInfosLiveData.
 */
public final class WorkContinuationImpl extends WorkContinuation {
    public final Context context;
    /**
     * Requests of this step, run in list order on the chain thread; the list is kept as given, not
     * copied.
     */
    public final List<OneTimeWorkRequest> work;
    /**
     * Steps that must finish before this one; empty for a root. combineWith builds a step with no
     * requests whose parents are the joined continuations.
     */
    public final List<WorkContinuationImpl> parents;
    /**
     * Latest list of request snapshots, replaced as a whole by each publish.
     */
    public final WorkObservers.ObservableData<List<WorkInfo>> workInfos = new WorkObservers.ObservableData<>();
    /**
     * Set once by enqueue under the lock, so later enqueue or startWorkContinuation calls start no
     * second thread.
     */
    public volatile boolean enqueued;
    /**
     * True from enqueue until runChain's finally block, whether the chain succeeded or failed.
     */
    public volatile boolean running;
    /**
     * Checked by runOne before each request starts; once set, the chain throws at its next
     * request.
     */
    public volatile boolean cancelled;

    public WorkContinuationImpl(Context context, List<OneTimeWorkRequest> work) {
        // Root continuation with no parents.
        this(context, work, Collections.<WorkContinuationImpl>emptyList());
    }

    public WorkContinuationImpl(Context context, List<OneTimeWorkRequest> work, List<WorkContinuationImpl> parents) {
        this.context = context;
        this.work = work;
        this.parents = parents;
    }

    @Override
    public WorkContinuation then(List<OneTimeWorkRequest> others) {
        // The new step's only parent is this one, so enqueueing the result runs this step first;
        // a.then(b).then(c) makes allWork list a, b, c.
        return new WorkContinuationImpl(context, others, Collections.singletonList(this));
    }

    @Override
    public WorkContinuationImpl combineWith(List from) {
        // Each element must be a WorkContinuationImpl; any other type throws ClassCastException
        // here.
        List<WorkContinuationImpl> combined = new ArrayList<>();
        for (Object continuation : from) {
            combined.add((WorkContinuationImpl) continuation);
        }
        // The joined step has no requests, so run passes the merged parent outputs straight on as
        // its output.
        return new WorkContinuationImpl(context, Collections.<OneTimeWorkRequest>emptyList(), combined);
    }

    /** Every request of the chain in running order, each once. */
    public List<OneTimeWorkRequest> allWork() {
        // LinkedHashSet keeps first-seen order and drops a request reached through two parents, so
        // it is listed once.
        Set<OneTimeWorkRequest> all = new LinkedHashSet<>();
        collect(this, all);
        return new ArrayList<>(all);
    }

    private static void collect(WorkContinuationImpl continuation, Set<OneTimeWorkRequest> into) {
        // Depth-first: parents' requests are added before this continuation's own, which matches
        // the order run executes them.
        for (WorkContinuationImpl parent : continuation.parents) {
            collect(parent, into);
        }
        into.addAll(continuation.work);
    }

    @Override
    public WorkObservers.ObservableData<List<WorkInfo>> getWorkInfosLiveData() {
        return workInfos;
    }

    @Override
    public boolean cancelWorkContinuation() {
        // The flag stops the chain at its next request; the loop below relabels only ENQUEUED
        // requests, so running or finished ones keep their state.
        cancelled = true;
        boolean changed = false;
        synchronized (this) {
            for (OneTimeWorkRequest request : allWork()) {
                if (request.workSpec.state == WorkInfo.ENQUEUED) {
                    request.workSpec.state = WorkInfo.CANCELLED;
                    changed = true;
                }
            }
        }
        publish();
        // True only when at least one request was relabeled.
        return changed;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void enqueue() {
        synchronized (this) {
            // Check and set under one lock, so two threads calling enqueue together still start a
            // single chain thread.
            if (enqueued) {
                return;
            }
            enqueued = true;
            running = true;
        }
        // The first snapshot goes out before the thread starts.
        publish();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runChain();
            }
        }, "velvetec-work");
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public boolean startWorkContinuation() {
        // Returns false when this continuation was already enqueued; otherwise enqueues and
        // returns true.
        if (enqueued) {
            return false;
        }
        enqueue();
        return true;
    }

    @Override
    public boolean stopWorkContinuation() {
        // Cancels only while the chain thread is active; after it has finished, this returns false
        // and changes no state.
        return isRunning() && cancelWorkContinuation();
    }

    private void runChain() {
        try {
            // A fresh memo map per run: a continuation reached more than once runs once and its
            // output is reused.
            run(this, new HashMap<WorkContinuationImpl, WorkData>());
        } catch (Throwable failure) {
            // Any throwable from a worker, from reflection or from the cancel check lands here;
            // SUCCEEDED requests keep their state.
            InternalLog.error("Work chain stopped: " + failure);
            synchronized (this) {
                for (OneTimeWorkRequest request : allWork()) {
                    int state = request.workSpec.state;
                    if (state == WorkInfo.ENQUEUED || state == WorkInfo.RUNNING) {
                        // Waiting or mid-run requests become CANCELLED if cancel was called, else
                        // FAILED.
                        request.workSpec.state = cancelled ? WorkInfo.CANCELLED : WorkInfo.FAILED;
                    }
                }
            }
        } finally {
            // The final snapshot is published before running is cleared.
            publish();
            running = false;
        }
    }

    /** Runs the parents and then the requests of continuation; returns its merged output. */
    private WorkData run(WorkContinuationImpl continuation, Map<WorkContinuationImpl, WorkData> done) throws Exception {
        // Memo hit: a parent shared by two branches hands back the same output without running
        // again.
        WorkData known = done.get(continuation);
        if (known != null) {
            return known;
        }
        WorkData parentOutput = new WorkData(new HashMap<String, Object>());
        // Parent outputs merge in parents-list order, and a later parent wins a duplicate key;
        // parents giving {k=1} then {k=2} yield {k=2}.
        for (WorkContinuationImpl parent : continuation.parents) {
            parentOutput.valueMap.putAll(run(parent, done).valueMap);
        }
        // A step with no requests passes the merged parent output on unchanged; otherwise its
        // output holds only what its own requests return.
        WorkData output = continuation.work.isEmpty() ? parentOutput : new WorkData(new HashMap<String, Object>());
        // Requests in one step all see the same parent output, not each other's; their outputs
        // merge, with later requests winning duplicate keys.
        for (OneTimeWorkRequest request : continuation.work) {
            output.valueMap.putAll(runOne(request, parentOutput).valueMap);
        }
        done.put(continuation, output);
        return output;
    }

    private WorkData runOne(OneTimeWorkRequest request, WorkData parentOutput) throws Exception {
        WorkSpec spec = request.workSpec;
        // The delay is slept on the chain thread, so it also holds back every later step; an
        // interrupt throws and fails the chain.
        if (spec.initialDelay > 0L) {
            Thread.sleep(spec.initialDelay);
        }
        // spec.input must be non-null, since the copy constructor reads its map; parent keys are
        // laid on top, so for a key in both, the parent's value wins.
        WorkData input = new WorkData(spec.input);
        input.valueMap.putAll(parentOutput.valueMap);
        synchronized (this) {
            // The check sits in the same locked block that marks RUNNING, so a request is never
            // marked RUNNING after the flag was seen set.
            if (cancelled) {
                throw new CancellationException();
            }
            spec.state = WorkInfo.RUNNING;
        }
        publish();
        // The worker class is looked up by name and needs a public (Context, WorkerParameters)
        // constructor; a missing class or constructor throws and fails the chain.
        Worker worker = (Worker) Class.forName(spec.workerClassName)
                .getConstructor(Context.class, WorkerParameters.class)
                .newInstance(context, new WorkerParameters(request.getId(), input, request.getTags()));
        // An exception thrown by doWork propagates up to runChain.
        Worker.Result result = worker.doWork();
        synchronized (this) {
            // Output is stored together with SUCCEEDED under the lock, so no snapshot shows
            // SUCCEEDED without the output.
            spec.output = result.output;
            spec.state = WorkInfo.SUCCEEDED;
        }
        publish();
        return result.output;
    }

    private void publish() {
        List<WorkInfo> infos = new ArrayList<>();
        // Snapshots are built under the lock so one list never mixes states from before and after
        // a change; posting happens outside it.
        synchronized (this) {
            for (OneTimeWorkRequest request : allWork()) {
                infos.add(new WorkInfo(request.getId(), request.workSpec.state, request.getTags(), request.workSpec.output));
            }
        }
        workInfos.postValue(infos);
    }
}
