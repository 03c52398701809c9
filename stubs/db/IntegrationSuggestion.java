// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform: the library's default settings, whatever the JSON.
package db;

import org.json.JSONObject;

import appsettings.AppSettingsSource;
import settings.SettingsResult;
import settings.SettingsTransform;

public class IntegrationSuggestion implements SettingsTransform {
    public IntegrationSuggestion(int kind) {
    }

    @Override
    public SettingsResult buildFromJson(AppSettingsSource clock, JSONObject json) {
        return new SettingsResult(clock.getCurrentTimeMillis() + 3600 * 1000L, 0, 3600, 8, 4, true, false, false);
    }
}
