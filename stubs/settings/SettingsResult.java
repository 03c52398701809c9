// Stand-in for Firebase Crashlytics' Settings: the parsed settings values.
package settings;

public class SettingsResult {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDuration;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final boolean collectAnrs;

    /**
     * Drops collectReports and collectBuildIds, which Crashlytics' Settings keeps as feature
     * flags.
     */
    public SettingsResult(long expiresAtMillis, int settingsVersion, int cacheDuration, int maxCustomExceptionEvents,
            int maxCompleteSessionsCount, boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.collectAnrs = collectAnrs;
    }
}
