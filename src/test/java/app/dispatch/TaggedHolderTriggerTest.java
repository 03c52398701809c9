/*
 * Checks how TaggedHolder sorts failures when registering a trigger record for a session. A
 * "Background restricted" IllegalStateException requeues the record, clears w, sets H and resets
 * the delay D to 1 without scheduling a retry. A message-less RuntimeException, or a
 * SecurityException naming READ_DEVICE_CONFIG, requeues it and doubles D, and a later retry on the
 * main looper hands the record to v. Any other SecurityException resets D, drops the record and
 * persists its source and timestamp.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Trigger registration errors are retried, retried later with a doubling delay, or dropped and persisted. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTriggerTest {

    @Test
    public void handleTriggerErrorRetriesDelaysAndDrops() {
        z7.m2_2 session = new z7.m2_2(new z7.n1_2("app-1"));
        z7.t3_2 record = new z7.t3_2(7, 1000L);
        TaggedHolder holder = new TaggedHolder(0, record, session);

        session.w = true;
        holder.handleTriggerError(new IllegalStateException("Background restricted"));
        assertFalse(session.w);
        assertTrue(session.H);
        assertEquals(1, session.D);
        assertSame(record, session.pendingTriggers().poll());
        // No retry task is scheduled for this case.
        assertNull(session.retryTask);

        // Other errors (a missing message, or a SecurityException about READ_DEVICE_CONFIG) wait D seconds, D doubling.
        holder.handleTriggerError(new RuntimeException());
        assertEquals(2, session.D);
        holder.handleTriggerError(new SecurityException("needs READ_DEVICE_CONFIG"));
        assertEquals(4, session.D);
        assertEquals(2, session.pendingTriggers().size());
        // After the two doublings D is 2, then 4; the first retry fires at exactly 2000 ms of
        // main-looper time, not at 1999.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertNull(session.v);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertSame(record, session.v);
        assertTrue(session.w);
        // Five more errors double D from 4 to 128.
        for (int d = 4; d <= 64; d *= 2) {
            holder.handleTriggerError(new RuntimeException("later"));
        }
        assertEquals(128, session.D);
        // Once D has reached 128, the next error resets it to 1 instead of doubling it.
        holder.handleTriggerError(new RuntimeException("later"));
        assertEquals(1, session.D);

        z7.m2_2 dropped = new z7.m2_2(new z7.n1_2("app-2"));
        dropped.D = 8;
        // D was preset to 8 to show that this case resets it too.
        new TaggedHolder(0, record, dropped).handleTriggerError(new SecurityException("denied"));
        assertEquals(1, dropped.D);
        assertTrue(dropped.pendingTriggers().isEmpty());
        Bundle stored = dropped.a.e.H.a;
        assertArrayEquals(new int[]{7}, stored.getIntArray("uriSources"));
        assertArrayEquals(new long[]{1000L}, stored.getLongArray("uriTimestamps"));
    }

    @Test
    public void persistUriSourcesKeepsEarlierSources() {
        z7.m2_2 session = new z7.m2_2(new z7.n1_2("app-3"));
        new TaggedHolder(0, new z7.t3_2(3, 30L), session).persistUriSources();
        new TaggedHolder(0, new z7.t3_2(1, 10L), session).persistUriSources();
        new TaggedHolder(0, new z7.t3_2(3, 33L), session).persistUriSources();
        Bundle stored = session.a.e.H.a;
        // Source 3 was written twice, and the later timestamp, 33, replaced 30. Source 1 is kept,
        // and the sources come out as 1 then 3 with matching timestamps.
        assertArrayEquals(new int[]{1, 3}, stored.getIntArray("uriSources"));
        assertArrayEquals(new long[]{10L, 33L}, stored.getLongArray("uriTimestamps"));
    }
}
