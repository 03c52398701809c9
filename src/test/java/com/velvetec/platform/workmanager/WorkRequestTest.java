/*
 * Tests the request builder and the continuation graph. StepWorker records each run in a shared
 * static list and appends its label to any incoming "trail", so both the run order and the data
 * handed between steps can be read from outputs. runToEnd enqueues a continuation, polls until it
 * stops running, then idles the main looper so the LiveData value is there to read;
 * NetworkTimeWorkerTest reuses it. Because the run list is static, a test that checks it must
 * clear it first.
 */
package com.velvetec.platform.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velvetec.internal.WorkContinuationImpl;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkInfo;
import com.velvetec.internal.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Work requests and continuations. */
@RunWith(RobolectricTestRunner.class)
public class WorkRequestTest {

    /** Appends its "label" input to the "trail" it is given. */
    public static class StepWorker extends Worker {
        /**
         * Synchronized because workers may run off the test thread.
         */
        static final List<String> ran = Collections.synchronizedList(new ArrayList<String>());

        public StepWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Result doWork() {
            String label = getInputData().getString("label");
            String trail = getInputData().getString("trail");
            ran.add(label);
            // The label is keyed to "done" and the trail is extended; a missing trail counts as
            // empty, so A then B gives "A" and then "AB".
            return Result.success(new WorkData.Builder().put(label, "done")
                    .putString("trail", (trail == null ? "" : trail) + label).build());
        }
    }

    /**
     * A new request per call, so every step has its own id; only the label is set as input.
     */
    static OneTimeWorkRequest step(String label) {
        return new OneTimeWorkRequest.Builder(StepWorker.class)
                .setInputData(new WorkData.Builder().putString("label", label).build()).build();
    }

    /** Runs the main looper until the continuation has finished. */
    public static List<WorkInfo> runToEnd(WorkContinuation continuation) throws InterruptedException {
        continuation.enqueue();
        // Waits at most 500 × 10 ms, about five seconds; if the chain still runs then, it reads
        // whatever infos exist instead of failing here.
        for (int i = 0; i < 500 && continuation.isRunning(); i++) {
            Thread.sleep(10);
        }
        // Values posted from worker threads wait on the main looper, which Robolectric does not
        // run by itself, so it is idled before reading.
        ShadowLooper.idleMainLooper();
        return continuation.getWorkInfosLiveData().getValue();
    }

    @Test
    public void builderGivesFreshIdsSpecCopiesAndSharedTags() {
        WorkData input = new WorkData.Builder().putString("k", "v").putInt("n", 3).build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(StepWorker.class)
                .addTag("t1").setInputData(input).setInitialDelay(-5, TimeUnit.SECONDS);
        OneTimeWorkRequest first = builder.build();
        builder.setInitialDelay(2, TimeUnit.SECONDS);
        OneTimeWorkRequest second = builder.addTag("t2").build();

        assertEquals(0L, first.getWorkSpec().initialDelay);
        // 2 seconds read back as 2000, so the spec holds the delay in milliseconds.
        assertEquals(2000L, second.getWorkSpec().initialDelay);
        assertNotEquals(first.getId(), second.getId());
        assertEquals(first.getStringId(), first.getWorkSpec().id);
        assertEquals(second.getStringId(), second.getWorkSpec().id);
        assertNotSame(first.getWorkSpec(), second.getWorkSpec());
        // The first request holds the very input object; for the second only an equal value map is
        // required.
        assertSame(input, first.getWorkSpec().input);
        assertEquals(input.valueMap, second.getWorkSpec().input.valueMap);
        assertEquals(StepWorker.class.getName(), second.getWorkSpec().workerClassName);
        // One tag set per Builder: a tag added later shows in the request built before.
        assertEquals(new HashSet<>(Arrays.asList(StepWorker.class.getName(), "t1", "t2")), first.getTags());
        // Not merely equal: both requests hold the same set object.
        assertSame(first.getTags(), second.getTags());
    }

    @Test
    public void continuationRunsInOrderPassingEachOutputOn() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StepWorker.ran.clear();
        // Graph: (A then B) and C, combined, then D; ran records the order in which they actually
        // ran.
        WorkContinuation a = new WorkContinuationImpl(context, Collections.singletonList(step("A"))).then(step("B"));
        WorkContinuation c = new WorkContinuationImpl(context, Collections.singletonList(step("C")));
        OneTimeWorkRequest last = step("D");
        WorkContinuation all = WorkContinuation.combine(Arrays.asList(a, c)).then(last);

        List<WorkInfo> infos = runToEnd(all);
        // Branches run one after another in the order given to combine, not interleaved.
        assertEquals(Arrays.asList("A", "B", "C", "D"), StepWorker.ran);
        // Infos follow run order, so index 1 is B and index 3 is D.
        assertEquals(4, infos.size());
        for (WorkInfo info : infos) {
            assertEquals(WorkInfo.SUCCEEDED, info.state);
        }
        assertEquals("AB", infos.get(1).output.getString("trail"));
        // D got the outputs of both combined branches, C's trail over B's.
        assertEquals(last.getId(), infos.get(3).id);
        // "CD", not "ABD": on a shared key, the branch listed later in combine wins.
        assertEquals("CD", infos.get(3).output.getString("trail"));
    }
}
