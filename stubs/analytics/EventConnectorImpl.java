// Stand-in for Firebase's AnalyticsConnectorImpl: hands an event to the measurement SDK (here: the log, as no SDK is present).
package analytics;

import android.os.Bundle;
import android.util.Log;

public class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.v("FA", "Logging event " + origin + "/" + name + ": " + params);
    }
}
