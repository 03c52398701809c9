// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform: reads version-3 settings JSON, library defaults for absent values; "features" is required.
package transforms;

import org.json.JSONException;
import org.json.JSONObject;

import appsettings.AppSettingsSource;
import settings.SettingsResult;
import settings.SettingsTransform;

public class SettingsTransformV3 implements SettingsTransform {
    public SettingsTransformV3(int kind) {
    }

    @Override
    public SettingsResult buildFromJson(AppSettingsSource clock, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.getJSONObject("features");
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : clock.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new SettingsResult(expiresAt, settingsVersion, cacheDuration,
                session.optInt("max_custom_exception_events", 8),
                session.optInt("max_complete_sessions_count", 4),
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
    }
}
