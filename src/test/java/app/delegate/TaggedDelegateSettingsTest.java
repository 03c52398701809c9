/*
 * Checks that parseSettings keeps settings_version 3 as given. Any other version gets default
 * settings with version 0 and a FirebaseCrashlytics log that names the version. A missing
 * settings_version throws JSONException.
 */
package app.delegate;

import static org.junit.Assert.*;

import appsettings.AppSettingsSource;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateSettingsTest {
    @Test
    public void versionThreeIsReadAndOtherVersionsGetDefaults() throws Exception {
        // The source lambda always returns 1000.
        TaggedDelegate parser = new TaggedDelegate((AppSettingsSource) () -> 1_000L, 0);
        String body = ",\"features\":{}}";

        assertEquals(3, parser.parseSettings(new JSONObject("{\"settings_version\":3" + body)).settingsVersion);
        assertEquals(0, parser.parseSettings(new JSONObject("{\"settings_version\":2" + body)).settingsVersion);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.contains("settings version 2"));

        try {
            // Only cache_duration is present, so reading settings_version fails.
            parser.parseSettings(new JSONObject("{\"cache_duration\":60}"));
            fail();
        } catch (JSONException expected) {
        }
    }
}
