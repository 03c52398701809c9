// Stand-in for the measurement library's logger: a verbose channel under one tag.
package measurement;

import android.util.Log;

public class SessionLogger {
    private final String tag;
    public final Channel verbose = new Channel(Log.VERBOSE);

    public SessionLogger(String tag) {
        this.tag = tag;
    }

    public String getLogTag() {
        return tag;
    }

    /**
     * Its methods always print, unlike Firebase Analytics' logger, which first checks
     * Log.isLoggable for the tag.
     */
    public class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void logValue(long value, String message) {
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
