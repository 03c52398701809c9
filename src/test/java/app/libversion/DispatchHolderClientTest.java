/*
 * Drives DispatchHolder around two kinds of target from the com.google.android.gms.common.api
 * packages. A b2_2 receives connection callbacks, and an s0_2 receives begin, enqueue, execute and
 * connect. Owner logs every callback that reaches the owner, and Client counts connect and
 * disconnect calls. Each test then reads its outcome from those logs, counters and the target's
 * fields.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.b2_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.api.internal.s0_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderClientTest {
    /** Records what the composite client reports to its owner. */
    static class Owner implements q0_2 {
        /**
         * Holds hints, results and the "p"+cause+closing strings in arrival order, so tests can
         * inspect the last entry or an indexed one.
         */
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onClientConnected(Bundle hint) {
            calls.add(hint);
        }

        @Override
        public void onClientConnectionFailed(ConnectionResult result) {
            calls.add(result);
        }

        @Override
        public void onClientConnectionSuspended(int cause, boolean closing) {
            calls.add("p" + cause + closing);
        }
    }

    /**
     * Counts calls instead of connecting anything, so a test can check that each client in the map
     * was reached exactly once.
     */
    static class Client implements f_2 {
        int connects;
        int disconnects;

        @Override
        public void connect() {
            connects++;
        }

        @Override
        public void disconnect() {
            disconnects++;
        }
    }

    @Test
    public void resultsAndHintsAreStoredMergedAndCombined() {
        Owner owner = new Owner();
        // The callback given to b2_2 logs a cause as "suspended"+cause. That keeps it apart from
        // the "p"+cause+closing strings that reach the owner directly.
        b2_2 client = new b2_2(owner, cause -> owner.calls.add("suspended" + cause));
        DispatchHolder holder = new DispatchHolder(client, 0);
        ConnectionResult failed = new ConnectionResult(7, null);
        // With only this one result in, the failure is left in D and nothing reaches the owner
        // yet.
        holder.onClientConnectionFailed(failed);
        assertSame(failed, client.D);
        assertTrue(owner.calls.isEmpty());

        Bundle first = new Bundle();
        first.putString("a", "1");
        holder.onClientConnected(first);
        assertSame(first, client.w);
        // A null hint is accepted and leaves w unchanged; the later asserts still see the first
        // bundle there.
        holder.onClientConnected(null);
        Bundle second = new Bundle();
        second.putString("b", "2");
        // Setting E to success supplies the second result, so the next connected call has both
        // results and reports to the owner.
        client.E = ConnectionResult.RESULT_SUCCESS;
        holder.onClientConnected(second);
        // Hints merge into the first bundle rather than replacing it. After the second call, w is
        // still the first bundle and carries both key a and key b.
        assertSame(first, client.w);
        assertEquals("1", client.w.getString("a"));
        assertEquals("2", client.w.getString("b"));
        // Both results are in and succeeded: the owner gets the merged hints.
        assertSame(first, owner.calls.get(owner.calls.size() - 1));

        // With E failed, even a success reported through onClientConnectionFailed ends with the
        // failed result reaching the owner. The ReentrantLock in G must not be left held
        // afterwards.
        client.E = failed;
        holder.onClientConnectionFailed(ConnectionResult.RESULT_SUCCESS);
        assertSame(failed, owner.calls.get(owner.calls.size() - 1));
        assertFalse(((ReentrantLock) client.G).isLocked());
    }

    @Test
    public void suspensionKeepsResultsOnlyWhileTheOtherSideIsConnected() {
        Owner owner = new Owner();
        b2_2 client = new b2_2(owner, cause -> owner.calls.add("suspended" + cause));
        DispatchHolder holder = new DispatchHolder(client, 0);
        // With both results successful, the first suspension only sets F and goes through the b2_2
        // callback, leaving E in place.
        client.D = ConnectionResult.RESULT_SUCCESS;
        client.E = ConnectionResult.RESULT_SUCCESS;
        holder.onClientConnectionSuspended(2, false);
        assertTrue(client.F);
        assertEquals(List.of("suspended2"), owner.calls);
        assertSame(ConnectionResult.RESULT_SUCCESS, client.E);

        // Already suspended: the cause goes on to the owner and both results are dropped.
        holder.onClientConnectionSuspended(3, true);
        assertFalse(client.F);
        assertEquals("p3true", owner.calls.get(1));
        assertNull(client.D);
        assertNull(client.E);

        // Here E has failed and F is false again, so the suspension goes straight to the owner as
        // "p1false" and E is cleared.
        client.E = new ConnectionResult(7, null);
        holder.onClientConnectionSuspended(1, false);
        assertEquals("p1false", owner.calls.get(2));
        assertNull(client.E);
    }

    @Test
    public void disconnectedStateConnectsBeginsQueuesAndRefuses() {
        Client one = new Client();
        Client two = new Client();
        Map<Object, f_2> clients = new HashMap<>();
        clients.put("one", one);
        clients.put("two", two);
        // s0_2.Owner is built directly, and its J set is seeded so the test can see begin empty
        // it.
        s0_2.Owner api = new s0_2.Owner();
        api.J = new HashSet<>(List.of("scope"));
        ReentrantLock lock = new ReentrantLock();
        // The lock is kept in a local variable so the test can check that connect does not leave
        // it held.
        s0_2 state = new s0_2(null, lock, api, clients, "availability", "settings", new HashMap<>(), "builder");
        DispatchHolder holder = new DispatchHolder(state, 0);

        // begin disconnects each of the two clients once and clears J.
        holder.begin();
        assertEquals(1, one.disconnects);
        assertEquals(1, two.disconnects);
        assertTrue(api.J.isEmpty());

        d_2 request = new d_2();
        // While disconnected, enqueue returns the same request and adds it to v. execute instead
        // throws and adds nothing, so v keeps a single entry.
        assertSame(request, holder.enqueue(request));
        assertTrue(api.v.contains(request));
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> holder.execute(new d_2()));
        assertEquals("GoogleApiClient is not connected yet.", refused.getMessage());
        assertEquals(1, api.v.size());

        // connect reaches each client once and must release the lock before returning.
        holder.connect();
        assertEquals(1, one.connects);
        assertEquals(1, two.connects);
        assertFalse(lock.isLocked());
    }
}
