// Stand-in for Crashlytics' SettingsProvider: the settings the crash handling waits for.
package settings;

import com.google.android.gms.tasks.Task;

public interface SettingsSource {
    Task getSettingsAsync();
}
