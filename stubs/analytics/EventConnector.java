// Stand-in for Firebase's AnalyticsConnector interface.
package analytics;

public interface EventConnector {
}
