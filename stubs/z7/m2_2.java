// Stand-in for Google Analytics for Firebase's trigger-registration state (queue, retry delay, flags, delayed retry).
package z7;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class m2_2 {
    public final n1_2 a;
    public boolean w;
    public boolean H;
    public int D = 1;
    /** The delayed retry of the queue, made on first use. */
    public f2_2 retryTask;
    /** The trigger whose registration is in flight. */
    public t3_2 v;
    private PriorityQueue<t3_2> queue;

    public m2_2(n1_2 manager) {
        a = manager;
    }

    /** Worker-thread check; this stand-in runs everything on the caller's thread. */
    public void checkOnWorkerThread() {
    }

    /** Triggers waiting for registration, oldest timestamp first. */
    public PriorityQueue<t3_2> pendingTriggers() {
        if (queue == null) {
            queue = new PriorityQueue<>(Comparator.comparingLong(record -> record.b));
        }
        return queue;
    }

    /** Starts registering the next queued trigger unless one is in flight. */
    public void registerNextTrigger() {
        if (!w && !pendingTriggers().isEmpty()) {
            v = pendingTriggers().poll();
            w = true;
        }
    }
}
