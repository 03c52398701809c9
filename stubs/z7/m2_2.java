// Stand-in for Google Analytics for Firebase's trigger-registration state (queue, retry delay, flags, delayed retry).
package z7;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class m2_2 {
    public final n1_2 a;
    public boolean w;
    public boolean H;
    public int D = 1;
    public f2_2 E;
    /** The trigger whose registration is in flight. */
    public t3_2 v;
    private PriorityQueue<t3_2> queue;

    public m2_2(n1_2 manager) {
        a = manager;
    }

    /** Worker-thread check; this stand-in runs everything on the caller's thread. */
    public void g() {
    }

    public PriorityQueue<t3_2> E() {
        if (queue == null) {
            queue = new PriorityQueue<>(Comparator.comparingLong(record -> record.b));
        }
        return queue;
    }

    /** Starts registering the next queued trigger unless one is in flight. */
    public void F() {
        if (!w && !E().isEmpty()) {
            v = E().poll();
            w = true;
        }
    }
}
