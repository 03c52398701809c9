// Stand-in for the measurement library's persisted session values: activity time, session id, start flag, rollouts.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionSettings {
    public final long sessionTimeoutMillis;
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicReference<String> featureRollouts = new AtomicReference<>();

    public SessionSettings(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** True when more than the timeout passed between the last activity and time. */
    public boolean isSessionExpired(long time) {
        return time - lastActivityTime.get() > sessionTimeoutMillis;
    }
}
