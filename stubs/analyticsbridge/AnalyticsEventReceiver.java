// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver marker interface.
package analyticsbridge;

public interface AnalyticsEventReceiver {
}
