// Stand-in for the measurement library's event recorder: user properties and logged events kept for upload.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExperimentSession {
    public final Map<String, Long> userProperties = new LinkedHashMap<>();
    public final List<Event> events = new ArrayList<>();

    public synchronized void setUserProperty(long time, long value, String origin, String name) {
        userProperties.put(name, value);
    }

    public synchronized void logEvent(String origin, String name, Bundle params, long time) {
        events.add(new Event(origin, name, params, time));
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long time;

        Event(String origin, String name, Bundle params, long time) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.time = time;
        }
    }
}
