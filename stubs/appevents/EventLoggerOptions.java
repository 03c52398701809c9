// Stand-in for Facebook's app-events options type (passed along, never read).
package appevents;

public class EventLoggerOptions {
}
