// Stand-in for Facebook's AppEventsLoggerImpl: a logger bound to a context and application id.
package appevents;

import android.content.Context;

public class EventLogger {
    public static final String tag = EventLogger.class.getCanonicalName();

    public EventLogger(Context context, String applicationId) {
    }
}
