// Stand-in for Firebase Crashlytics' AnalyticsEventLogger: forwards a breadcrumb event to analytics.
package analyticslog;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logAnalyticsEvent(Bundle params);
}
