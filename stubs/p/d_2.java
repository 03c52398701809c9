// Stand-in for Firebase Crashlytics' SettingsJsonParser: m reads the expiry ("expires_at", else now + "cache_duration" s).
package p;

import org.json.JSONObject;

public final class d_2 {
    public e_2 m(JSONObject json) {
        if (json.has("expires_at")) {
            return new e_2(json.optLong("expires_at"));
        }
        return new e_2(System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L);
    }
}
