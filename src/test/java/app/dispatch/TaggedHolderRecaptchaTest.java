/*
 * Drives onComplete with a task holding the page URI, on a fresh activity each time, while the
 * test adds to what the package manager resolves. With nothing resolvable no activity starts and
 * the activity finishes. With only a browser a plain view intent starts. With a custom tabs
 * service as well, a custom-tab intent carrying a session extra starts.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.RecaptchaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The reCAPTCHA page opens in a custom tab, else in a browser, else the failure is reported. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderRecaptchaTest {

    private static final Uri PAGE = Uri.parse("https://recaptcha.example.test/page");
    /**
     * Compared through a mask, so extra flags on the started intent do not fail the check.
     */
    private static final int FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK;

    private static ResolveInfo browser() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser.example";
        info.activityInfo.name = "browser.example.Main";
        return info;
    }

    private static Intent launch() {
        RecaptchaActivity activity = Robolectric.buildActivity(RecaptchaActivity.class).setup().get();
        // The id passed here is expected back as the browser application-id extra.
        new TaggedHolder(0, activity, "app.id").onComplete(Tasks.<Object>forResult(PAGE));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // An activity must have started exactly when the reCAPTCHA activity is not finishing.
        assertEquals(started == null, activity.isFinishing());
        return started;
    }

    @Test
    public void launchesByWhatTheDeviceHas() {
        // Nothing is registered yet, so no intent starts.
        assertNull(launch());

        // Registrations stay for the rest of the test, so the custom-tab case below still has the
        // browser.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), browser());
        Intent view = launch();
        assertEquals(PAGE, view.getData());
        assertEquals(FLAGS, view.getFlags() & FLAGS);
        assertEquals("app.id", view.getStringExtra("com.android.browser.application_id"));
        // A plain browser launch carries no custom-tabs session extra.
        assertFalse(view.hasExtra("android.support.customtabs.extra.SESSION"));

        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "browser.example";
        service.serviceInfo.name = "browser.example.Tabs";
        packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService"), service);
        Intent tab = launch();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(PAGE, tab.getData());
        assertEquals(FLAGS, tab.getFlags() & FLAGS);
        // The session key is present, which separates this launch from the plain browser one.
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }
}
