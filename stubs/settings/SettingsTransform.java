// Stand-in for Firebase Crashlytics' SettingsJsonTransform: settings JSON to Settings.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import appsettings.AppSettingsSource;

public interface SettingsTransform {
    SettingsResult buildFromJson(AppSettingsSource clock, JSONObject json) throws JSONException;
}
