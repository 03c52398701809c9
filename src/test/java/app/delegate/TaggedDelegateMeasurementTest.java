/*
 * Exercises TaggedDelegate as a session tracker over a real ExperimentManager, recording logged
 * events and expiry callbacks in lists. JUnit builds fresh fields for each test, so state does not
 * carry between tests. Robolectric's ShadowLog sets the tag level for the loggability check.
 */
package app.delegate;

import static org.junit.Assert.*;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import measurement.ExperimentManager;
import measurement.ExperimentSession;
import measurement.SessionLogger;
import measurement.SessionScope;
import measurement.SessionSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateMeasurementTest {
    /**
     * The session timeout is 1,800,000 ms (30 minutes); the expiry test crosses it by one
     * millisecond.
     */
    private final SessionSettings settings = new SessionSettings(1_800_000L);
    private final ExperimentSession session = new ExperimentSession();
    /**
     * Gets one entry each time the manager's expiry callback fires.
     */
    private final List<String> expired = new ArrayList<>();
    private final ExperimentManager manager =
        new ExperimentManager(settings, new SessionLogger("FA"), session, () -> expired.add("expired"));
    /**
     * Scope bound to the test thread; endSessionIfExpired throws until initialized is set.
     */
    private final SessionScope scope = new SessionScope(manager, Thread.currentThread());
    private final TaggedDelegate sessions = new TaggedDelegate(scope, 0);

    /**
     * Event names in logged order, space separated, for compact assertions.
     */
    private String eventNames() {
        StringBuilder names = new StringBuilder();
        for (ExperimentSession.Event event : session.events) {
            names.append(event.name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void startSessionRecordsTheIdInSecondsAndLogsTheStartEvents() {
        settings.startNewSession.set(true);
        settings.featureRollouts.set("rollout-1");
        sessions.startSession(1_234_567L);

        // The session id is the start time in whole seconds: 1,234,567 ms / 1000 = 1234.
        assertEquals(Long.valueOf(1234L), session.userProperties.get("_sid"));
        assertEquals(1234L, settings.sessionId.get());
        assertEquals(1_234_567L, settings.lastActivityTime.get());
        assertFalse(settings.startNewSession.get());
        // _s carries the id, and _ssr carries the rollout string.
        assertEquals("_s _ssr", eventNames());
        assertEquals(1234L, session.events.get(0).params.getLong("_sid"));
        assertEquals("rollout-1", session.events.get(1).params.getString("_ffr"));

        // no rollouts: no _ssr; disabled: nothing at all
        settings.featureRollouts.set("");
        sessions.startSession(2_000_000L);
        // 2,000,000 ms gives id 2000.
        assertEquals("_s _ssr _s", eventNames());
        manager.enabled = false;
        sessions.startSession(3_000_000L);
        assertEquals(3, session.events.size());
        // The id is still 2000 from the previous start.
        assertEquals(2000L, settings.sessionId.get());
    }

    @Test
    public void endSessionIfExpiredComparesWithThePreviousActivityThenStarts() {
        try {
            // Before scope.initialized is set, the call throws IllegalStateException.
            sessions.endSessionIfExpired(1000L);
            fail();
        } catch (IllegalStateException expected) {
        }
        scope.initialized = true;

        // Well inside the timeout: only the activity time is recorded.
        sessions.endSessionIfExpired(1_000L);
        assertEquals(1_000L, settings.lastActivityTime.get());
        assertTrue(expired.isEmpty() && session.events.isEmpty());

        // 1,801,001 − 1,000 = 1,800,001 ms, one past the timeout, so the session expires and a new
        // one starts with id 1801.
        sessions.endSessionIfExpired(1_801_001L);
        assertEquals(1, expired.size());
        assertEquals(1_801_001L, settings.lastActivityTime.get());
        assertEquals(1801L, settings.sessionId.get());
        assertEquals("_s", eventNames());
        assertFalse(settings.startNewSession.get());
    }

    @Test
    public void onAppForegroundStartsAnExpiredSessionAndIsLoggableFollowsTheTag() {
        // A fresh delegate has no recent activity, so foregrounding starts a session.
        sessions.onAppForeground();
        assertEquals("_s", eventNames());

        // still fresh: nothing new
        sessions.onAppForeground();
        assertEquals(1, session.events.size());

        // isLoggable follows the "FA" tag's level: true at DEBUG, false at INFO.
        ShadowLog.setLoggable("FA", Log.DEBUG);
        assertTrue(new TaggedDelegate(manager, 0).isLoggable());
        ShadowLog.setLoggable("FA", Log.INFO);
        assertFalse(new TaggedDelegate(manager, 0).isLoggable());
    }
}
