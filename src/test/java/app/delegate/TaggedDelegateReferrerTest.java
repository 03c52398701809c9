/*
 * Checks how TaggedDelegate handles the end of an install-referrer connection. With response code
 * 0 it reads the referrer, and it writes the referrer to the app-event preferences for the
 * facebook_ads value but not for the google-play one. With code 2 it writes only the
 * is_referrer_updated flag. In every case shown the flag ends up set and the client connection is
 * ended afterwards.
 */
package app.delegate;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.Bundle;
import appevents.EventLoggerOptions;
import com.android.installreferrer.api.InstallReferrerClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import v4.FacebookSdk;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateReferrerTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The delegate gets the Robolectric application through FacebookSdk, and the test opens
        // the same preferences file by name so it can read what the delegate wrote.
        FacebookSdk.applicationContext = RuntimeEnvironment.getApplication();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
    }

    /**
     * Builds a client whose answer bundle holds the given referrer under install_referrer.
     */
    private static InstallReferrerClient client(String referrer) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return new InstallReferrerClient(answer);
    }

    /**
     * Passes only if getInstallReferrer throws IllegalStateException, which shows the delegate
     * ended the connection; a returned value reaches fail().
     */
    private static void assertEnded(InstallReferrerClient client) throws Exception {
        try {
            client.getInstallReferrer();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void setupFinishedStoresOnlyFacebookReferrersAndAlwaysSetsTheFlag() throws Exception {
        InstallReferrerClient google = client("utm_source=google-play");
        new TaggedDelegate(google, new EventLoggerOptions()).onInstallReferrerSetupFinished(0);
        assertNull(prefs.getString("install_referrer", null));
        assertTrue(prefs.getBoolean("is_referrer_updated", false));
        assertEnded(google);

        InstallReferrerClient facebook = client("utm_source=facebook_ads");
        new TaggedDelegate(facebook, new EventLoggerOptions()).onInstallReferrerSetupFinished(0);
        assertEquals("utm_source=facebook_ads", prefs.getString("install_referrer", null));
        assertEnded(facebook);

        // 2 (not supported): the flag only
        prefs.edit().clear().commit();
        // Preferences were cleared just above, so the flag checked below must come from this call
        // and not from the earlier cases.
        InstallReferrerClient unsupported = client("fb");
        // Code 2 means no referrer is stored, whatever the referrer string holds.
        new TaggedDelegate(unsupported, new EventLoggerOptions()).onInstallReferrerSetupFinished(2);
        assertTrue(prefs.getBoolean("is_referrer_updated", false));
        assertFalse(prefs.contains("install_referrer"));
        assertEnded(unsupported);
    }
}
