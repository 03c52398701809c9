/*
 * Checks the update rules of TaggedDelegate(8) as a state holder. An unset or loading state is
 * replaced, a value is replaced only by a higher version, and a closed state is never replaced. A
 * state of an unknown subclass is accepted, but it makes the next update throw. The concurrent
 * test shows the version rule holds under racing updates.
 */
package app.delegate;

import static org.junit.Assert.*;

import datastore.Closed;
import datastore.Loading;
import datastore.State;
import datastore.StateUnset;
import datastore.Value;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;

public class TaggedDelegateStateTest {
    @Test
    public void updateReplacesUnsetLoadingAndOlderValuesButKeepsClosed() {
        TaggedDelegate store = new TaggedDelegate(8);
        assertSame(StateUnset.EMPTY, store.getState());

        Loading loading = new Loading(new RuntimeException("read"), 1);
        store.updateState(loading);
        assertSame(loading, store.getState());
        Value three = new Value("a", 3);
        store.updateState(three);
        assertSame(three, store.getState());
        // An equal version 3 does not replace the stored value, so only a strictly higher version
        // wins.
        store.updateState(new Value("b", 3));
        assertSame(three, store.getState());
        Closed closed = new Closed(new IllegalStateException("closed"));
        store.updateState(closed);
        store.updateState(new Value("c", 9));
        assertSame(closed, store.getState());

        TaggedDelegate odd = new TaggedDelegate(8);
        // This anonymous State subclass matches none of the known branches once the next update
        // compares against it.
        odd.updateState(new State(5) { });
        try {
            odd.updateState(new Value("d", 6));
            fail();
        } catch (NoWhenBranchMatchedException expected) {
        }
    }

    @Test
    public void concurrentUpdatesKeepTheHighestVersion() throws Exception {
        TaggedDelegate store = new TaggedDelegate(8);
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            int first = t;
            threads.add(new Thread(() -> {
                // Thread t posts versions t, t+4, t+8 and so on, so together the four threads post
                // each of 0 to 1999 once, in racing order; 1999, from thread 3, must end up
                // stored.
                for (int v = first; v < 2000; v += 4) {
                    store.updateState(new Value(v, v));
                }
            }));
        }
        for (Thread thread : threads) {
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1999, store.getState().a);
    }
}
