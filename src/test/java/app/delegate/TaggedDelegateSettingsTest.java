package app.delegate;

import static org.junit.Assert.*;

import appsettings.AppSettingsSource;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import settings.SettingsResult;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateSettingsTest {
    @Test
    public void versionThreeIsReadAndOtherVersionsGetDefaults() throws Exception {
        TaggedDelegate parser = new TaggedDelegate((AppSettingsSource) () -> 1_000L, 0);
        String body = ",\"cache_duration\":60,\"features\":{\"collect_anrs\":true},\"session\":{\"max_complete_sessions_count\":2}}";

        SettingsResult v3 = parser.parseSettings(new JSONObject("{\"settings_version\":3" + body));
        assertEquals(3, v3.settingsVersion);
        assertEquals(61_000L, v3.expiresAtMillis);
        assertTrue(v3.collectAnrs);
        assertEquals(2, v3.maxCompleteSessionsCount);
        assertEquals(8, v3.maxCustomExceptionEvents);

        SettingsResult other = parser.parseSettings(new JSONObject("{\"settings_version\":2" + body));
        assertEquals(0, other.settingsVersion);
        assertEquals(3600, other.cacheDuration);
        assertEquals(3_601_000L, other.expiresAtMillis);
        assertFalse(other.collectAnrs);
        assertEquals(4, other.maxCompleteSessionsCount);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.contains("settings version 2"));

        try {
            parser.parseSettings(new JSONObject("{\"cache_duration\":60}"));
            fail();
        } catch (JSONException expected) {
        }
    }
}
