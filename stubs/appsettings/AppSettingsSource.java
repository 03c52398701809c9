// Stand-in for Firebase Crashlytics' CurrentTimeProvider: the clock settings expiry is computed from.
package appsettings;

public interface AppSettingsSource {
    long getCurrentTimeMillis();
}
