// Stand-in for Firebase Crashlytics' SettingsSpiCall: fetches the settings JSON for a request (null when nothing came).
package c0;

import org.json.JSONObject;

public interface h_2 {
    JSONObject a(ta.d_2 request);
}
