/*
 * Drives the hall web view through its registered JavaScript bridge the way a page would, and
 * checks what the native side does in response. It checks what gets evaluated back into the page,
 * which intents and permission requests the activity issues, and which SDK objects record a call.
 * Each test starts a ConfigServer on the config_url port, lets Launch.hall open the hall, and
 * stops the server afterwards. post builds the event JSON and hands it to the bridge. sent and
 * sentJson split the last script the hall evaluated into method, id and a parsed JSON map, so each
 * assertion reads the reply to the most recent event.
 */
package com.fenmevia.gamewebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.credentials.CredentialManager;

import com.appsflyer.AppsFlyerLib;
import com.facebook.login.LoginManager;
import com.fenmevia.gamewebview.WebViews.GSWV;
import com.fenmevia.gamewebview.WebViews.GameGSWV;
import com.fenmevia.gamewebview.WebViews.HallGSWV;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.onesignal.OneSignal;
import com.velvetec.client.ReasonCode;
import com.velvetec.client.VelveTecLicenseService;

import configserver.ConfigServer;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

import web.bridge.BridgeInterface;
import web.bridge.DebugBridgeInterface;

/**
 * The hall's events, driven as the page drives them: posted through the bridge of the hall that OpenHallTask opened after a launch
 * against the config stand-in. The hidden keys hallKey, gameKey and payKey are all "", so every key resolves to the hall.
 */
@RunWith(RobolectricTestRunner.class)
public class HallBridgeTest {

    /**
     * The single permission the geolocation tests grant, deny and feed back through
     * onRequestPermissionsResult.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Created and started per test, before the launch, and stopped in stop.
     */
    private ConfigServer server;
    private HallGSWV hall;
    /**
     * Read from the static WebViewUtils.activity, because Launch.hall returns only the hall view.
     */
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void launch() throws Exception {
        // The server must be running before Launch.hall, which waits at most 10 s for the hall to
        // appear after the launch request reaches this port.
        server = new ConfigServer(Launch.port(), "http://127.0.0.1/hall").start();
        hall = Launch.hall(server);
        activity = WebViewUtils.activity;
        shadow = shadowOf(activity);
    }

    @After
    public void stop() {
        // Stopping frees the port so the next test's server can bind the same config_url port.
        server.stop();
    }

    /** Posts {"event": event, key: value, ...} through the view's registered bridge, as its page does. */
    private void post(GSWV view, String event, String... pairs) throws Exception {
        // Every value is put as a string, so nested objects such as "{\"w\":100}" reach the bridge
        // as JSON text inside a string field.
        JSONObject json = new JSONObject().put("event", event);
        // pairs alternate key, value; an odd count throws at pairs[i + 1]. Example: post("x",
        // "value", "1") posts {"event":"x","value":"1"}.
        for (int i = 0; i < pairs.length; i += 2) {
            json.put(pairs[i], pairs[i + 1]);
        }
        ((BridgeInterface) shadowOf(view).getJavascriptInterface(GSWV.JS_INTERFACE)).postMessage(json.toString());
    }

    /**
     * Shorthand for posting to the hall, the view most tests drive.
     */
    private void post(String event, String... pairs) throws Exception {
        post(hall, event, pairs);
    }

    /** The hall page's last call as [method, uuid, json]. */
    private JSONArray sent() throws Exception {
        // Null when nothing has been evaluated, in which case the next line throws instead of
        // failing with a message.
        String js = shadowOf(hall).getLastEvaluatedJavascript();
        // The assertion message is the script itself, so a failure shows what was actually
        // evaluated.
        assertTrue(js, js.startsWith(GSWV.JS_CALLBACK + "(") && js.endsWith(")"));
        // Removing "JS_CALLBACK(" and the final ")" leaves the argument list; bracketing it makes
        // a JSON array. Example: JS_CALLBACK("hall","ev","{}") becomes ["hall","ev","{}"].
        return new JSONArray("[" + js.substring(GSWV.JS_CALLBACK.length() + 1, js.length() - 1) + "]");
    }

    private Map<?, ?> sentJson(String method, String event) throws Exception {
        JSONArray call = sent();
        // Method and second argument are compared as one string, so a mismatch in either shows
        // both.
        assertEquals(method + " " + event, call.getString(0) + " " + call.getString(1));
        // The third argument is JSON text; parseJsonMap turns its numbers into Double, which is
        // why the tests compare against values like 3.0.
        return WebViewUtils.parseJsonMap(call.getString(2));
    }

    @Test
    public void handshakeShowsHallAndSendsDevicePayload() throws Exception {
        // A view that is not square, as in portrait.
        hall.setRight(320);
        hall.setBottom(480);
        post("nffixxative_5pt2.0inffixxfo");
        // The handshake makes the hall visible.
        assertEquals(View.VISIBLE, hall.getVisibility());
        // The handshake reply has an empty method.
        Map<?, ?> p = sentJson("", "nffixxative_5pt2.0inffixxfo");
        assertEquals(j5.DeviceInfo.uid, p.get("5pt2.0uuffixxid"));
        assertEquals("com.fenmevia.gamewebview", p.get("buffixxndffixxleId"));
        assertEquals(Build.MODEL, p.get("moffixxdel5pt2.0"));
        assertEquals(3.0, p.get("no5pt2.0ti_auffixxth"));
        // Width and height come back as Double, hence the cast on the expected value.
        assertEquals((double) hall.getWidth(), p.get("wffixxv_wid5pt2.0th"));
        assertEquals((double) hall.getHeight(), p.get("wffixxv_heig5pt2.0ht"));
        assertTrue((Double) p.get("bo5pt2.0ot_tiffixxme") > 0);
        // These keys differ by build and device, so only their presence is checked.
        assertTrue(p.keySet().containsAll(Arrays.asList("version", "5pt2.0buffixxildffixxCo5pt2.0de", "idffixxfa", "coffixxuntffixxryCode")));
    }

    @Test
    public void gameViewOpensAndTheEqualKeysSendEverythingElseToTheHall() throws Exception {
        WebViewManager m = WebViewManager.getInstance();
        FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
        // Entering a game creates the manager's game view and loads the posted url into it.
        post("effixxntffixxer_ga5pt2.0me", "url", "http://game/1", "exffixxit_ta5pt2.0gs", "t");
        GameGSWV game = m.gameWebView;
        assertEquals("http://game/1", shadowOf(game).getLastLoadedUrl());
        // Index 1 means the game view was added above the view already in the frame; only one
        // child is left once the hall is destroyed below.
        assertSame(game, container.getChildAt(1));
        // Pay start: payKey equals gameKey, so the pay url loads in the game view and no pay view is made.
        post("p_st5pt2.0art", "url", "http://pay/1", "exffixxit_ta5pt2.0gs", "t");
        assertEquals("http://pay/1", shadowOf(game).getLastLoadedUrl());
        assertNull(m.payWebView);
        // Game scripts: gameKey resolves to the hall, so they run in the hall.
        for (String event : new String[]{"b_c5pt2.0hffixxange_jffixxs", "effixxva_gaffixxme_j5pt2.0s", "efffixxfect_j5pt2.0s"}) {
            // Each script is evaluated verbatim, with no callback wrapper.
            post(event, "js", "run('" + event + "')");
            assertEquals("run('" + event + "')", shadowOf(hall).getLastEvaluatedJavascript());
        }
        // Null shows that none of the three scripts reached the game view.
        assertNull(shadowOf(game).getLastEvaluatedJavascript());
        // The game view gets the debug bridge, while the hall's is exactly BridgeInterface, as the
        // last test checks.
        assertTrue(shadowOf(game).getJavascriptInterface(GSWV.JS_INTERFACE) instanceof DebugBridgeInterface);
        ((BridgeInterface) shadowOf(game).getJavascriptInterface(GSWV.JS_INTERFACE)).postMessage("{\"a\":1}");
        // A message from the game's bridge reaches the hall as a callback with method "hall", an
        // empty id and the raw message as payload.
        assertEquals("[\"hall\",\"\",\"{\\\"a\\\":1}\"]", sent().toString());
        // Exit game: echoed to the hall, then the view for gameKey, which is the hall, is destroyed; the game view stays.
        post("exffixxit_gaffixxme", "value", "{}");
        // The echoed callback carries the event name as its second argument.
        assertEquals("exffixxit_gaffixxme", sent().getString(1));
        assertTrue(shadowOf(hall).wasDestroyCalled());
        // Destroying the view also clears the manager's hall reference.
        assertNull(m.hallWebView);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void hallOnTop() throws Exception {
        // A game is entered first so the frame holds a second view that can cover the hall.
        post("effixxntffixxer_ga5pt2.0me", "url", "http://game/1", "exffixxit_ta5pt2.0gs", "t");
        FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
        for (String value : new String[]{"1", "0"}) {
            // bringToFront moves the game view to the last index, so each pass starts with the
            // hall underneath.
            WebViewManager.getInstance().gameWebView.bringToFront();
            assertNotSame(hall, container.getChildAt(1));
            post("5pt2.0h_onffixxtop", "value", value);
            // Both "1" and "0" put the hall back at index 1, the top of the two children.
            assertSame(hall, container.getChildAt(1));
        }
    }

    /** WebView's own touch handling takes every touch it is given (Robolectric's shadow would answer false). */
    @Implements(WebView.class)
    public static class TouchTakingWebView extends ShadowWebView {
        @Implementation(methodName = "onTouchEvent")
        protected boolean takeTouch(MotionEvent event) {
            // Returning true stands for the web view consuming the touch, so a false from
            // hall.onTouchEvent can only come from the hall's own rect check.
            return true;
        }
    }

    private boolean touch(float x, float y) {
        // A single ACTION_DOWN at view coordinates; obtain takes downTime, eventTime, action, x, y
        // and metaState.
        return hall.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    @Config(shadows = TouchTakingWebView.class)
    public void touchReachesTheHallOnlyInsideItsRects() throws Exception {
        // The view becomes 200 by 400, twice the page size posted below.
        hall.setRight(200);
        hall.setBottom(400);
        // Before a touch mode is set, a touch anywhere, here the lower right, is taken.
        assertTrue(touch(150, 350));
        post("m_tyffixxpe5pt2.0", "value", "1");
        // A page size of 100 by 200 against a 200 by 400 view gives a scale of 2 on both axes.
        post("wffixxv_cffixxc_w5pt2.0h", "value", "{\"w\":100,\"h\":200}");
        // Rect A covers page (10,10)-(30,30), which is view (20,20)-(60,60).
        post("wffixxv_re5pt2.0ct", "value", "{\"x\":10,\"y\":10,\"w\":20,\"h\":20}");
        // Rect B covers page (50,50)-(70,70), which is view (100,100)-(140,140).
        post("wffixxv_ebtn_rec5pt2.0t", "value", "{\"x\":50,\"y\":50,\"w\":20,\"h\":20}");
        // Page coordinates are half the view's: (40,40) is in rect A, (120,120) in rect B.
        assertTrue(touch(40, 40));
        assertTrue(touch(120, 120));
        // (150,350) maps to page (75,175), outside both rects, so in this mode the hall refuses
        // it.
        assertFalse(touch(150, 350));
        // After this event rect A stops taking touches while rect B still does.
        post("wffixxv_g5pt2.0_spi5pt2.0n", "value", "1");
        assertFalse(touch(40, 40));
        assertTrue(touch(120, 120));
    }

    @Test
    public void geolocationReplyPermissionStateAndPrompt() throws Exception {
        post("rffixxeq_g5pt2.0eo", "value", "{}");
        // Copying into a TreeMap sorts the keys, so the toString comparison does not depend on map
        // order.
        assertEquals("{code=0.0, data=_teffixxst_su5pt2.0cc_, succ=true}", new java.util.TreeMap<>(sentJson("", "rffixxeq_g5pt2.0eo")).toString());

        String auth = "locffixxation_au5pt2.0th_bffixxy_na5pt2.0tive_g5pt2.0eo";
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With location services off, the reply says auth 0 without any permission request.
        shadowOf(location).setLocationEnabled(false);
        post(auth, "value", "page");
        assertEquals(0.0, sentJson("hall", auth).get("auth"));
        shadowOf(location).setLocationEnabled(true);
        // With location on, this value makes the activity request the permission under 207704.
        post(auth, "value", "g5pt2.0et_auffixxth");
        assertEquals(207704, shadow.getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED; answering with the same request code completes
        // the pending request, and the reply says auth 3.
        activity.onRequestPermissionsResult(207704, new String[]{FINE}, new int[]{-1});
        assertEquals(3.0, sentJson("hall", auth).get("auth"));
        // Once the permission is held, asking again with "page" replies auth 1 without a request.
        shadowOf(activity.getApplication()).grantPermissions(FINE);
        post(auth, "value", "page");
        assertEquals(1.0, sentJson("hall", auth).get("auth"));

        post("g5pt2.0oto_settffixxing", "value", "location");
        // The settings event opens this app's details page, addressed by a package: uri.
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.fenmevia.gamewebview", settings.getDataString());

        shadowOf(activity.getApplication()).denyPermissions(FINE);
        String[] answer = new String[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = origin + " " + allow;
        // The WebChromeClient's geolocation prompt asks for the permission itself under 207701
        // while it is denied.
        shadowOf(hall).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://page", callback);
        assertEquals(207701, shadow.getLastRequestedPermission().requestCode);
        // 0 is PERMISSION_GRANTED, and the callback then gets the prompt's origin with allow true.
        activity.onRequestPermissionsResult(207701, new String[]{FINE}, new int[]{0});
        assertEquals("https://page true", answer[0]);
    }

    @Test
    public void nativeGeoCheckEndsInTheRefusedLicenceOrNotGranted() throws Exception {
        String event = "naffixxtive_g5pt2.0eo_re5pt2.0q";
        String value = "{\"re5pt2.0asffixxonCoffixxde\":\"2\",\"license\":\"L\",\"userId\":\"u\",\"reason\":\"r\",\"sessionId\":\"s\"}";
        post(event, "value", value);
        // Without the location permission, the check replies "not granted" and does not reach the
        // licence service.
        assertEquals("not granted", sentJson("hall", event).get("data"));
        shadowOf(activity.getApplication()).grantPermissions(FINE);
        post(event, "value", value);
        // The licence request gets the value's fields in the order license, userId, reason, reason
        // code, sessionId, with "2" arriving as ReasonCode.d.
        assertArrayEquals(new Object[]{"L", "u", "r", ReasonCode.d, "s"}, VelveTecLicenseService.lastRequest);
        assertEquals("{code=1.0, data=License refused, succ=false}", new java.util.TreeMap<>(sentJson("hall", event)).toString());
    }

    @Test
    public void attributionDataAndAppsFlyerCalls() throws Exception {
        String media = "reffixxq_a5pt2.0f_meffixxdia_sou5pt2.0rce";
        post(media);
        // The reply waits for conversion data, so no script is evaluated yet.
        assertNull("no conversion data: nothing is sent", shadowOf(hall).getLastEvaluatedJavascript());
        // Calling the listener registered with AppsFlyerLib supplies the data that both events
        // then return.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(Map.of("media_source", "ads"));
        for (String event : new String[]{media, "5pt2.0affixxf_prffixxe_convffixxersion_da5pt2.0ta"}) {
            post(event);
            assertEquals("ads", sentJson("hall", event).get("media_source"));
        }
        post("sffixxet_affixxf_ui5pt2.0d", "value", "user-7");
        // The user id event sets the AppsFlyer customer user id.
        assertEquals("user-7", AppsFlyerLib.getInstance().customerUserId);
        post("traffixxck_a5pt2.0f", "value", "level_up");
        List<Object[]> events = AppsFlyerLib.getInstance().events;
        // The tracked event is appended, so the last entry holds its name.
        assertEquals("level_up", events.get(events.size() - 1)[0]);
    }

    private static ResolveInfo resolver() {
        // A resolver in another package, so that intents registered with it resolve.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.other";
        info.activityInfo.name = "com.other.Viewer";
        return info;
    }

    @Test
    public void linksExitShareClipboardOrientation() throws Exception {
        post("opffixxen_ur5pt2.0l", "value", "https://site/a");
        Intent view = shadow.getNextStartedActivity();
        // Action and data are checked in one string.
        assertEquals(Intent.ACTION_VIEW + " https://site/a", view.getAction() + " " + view.getDataString());

        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site/b")), resolver());
        // With checkActivities on, starting an intent that nothing resolves throws, so only the
        // registered https url can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        post("opffixxen_co5pt2.0mm5pt2.0et", "url1", "app://x", "url2", "https://site/b", "paffixxck5pt2.0age_na5pt2.0me", "com.other");
        Intent opened = shadow.getNextStartedActivity();
        // url1 has no resolver, so url2 is the one started, and it carries no package even though
        // a package name was posted.
        assertEquals("https://site/b", opened.getDataString());
        assertNull(opened.getPackage());
        // Restored so later startActivity calls in this test need no resolver.
        shadowOf(activity.getApplication()).checkActivities(false);

        post("effixxxit_a5pt2.0pp");
        // Exiting sends the user home and kills the app's own process, as recorded by
        // ShadowProcess.
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Registers a target for a send intent of the type the share event uses.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("teffixxxt/ffixxpla5pt2.0in"), resolver());
        post("sffixxha5pt2.0re", "title", "Hi", "text", "Play", "url", "https://site/c");
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the text, a newline and the url; the title goes in EXTRA_TITLE.
        assertEquals("Play\nhttps://site/c Hi", shared.getStringExtra(Intent.EXTRA_TEXT) + " " + shared.getStringExtra(Intent.EXTRA_TITLE));

        post("clffixxipboa5pt2.0rd", "type", "set", "text", "code-42");
        post("clffixxipboa5pt2.0rd", "type", "get");
        // The get reply carries the clipboard text as its third argument.
        assertEquals("code-42", sent().getString(2));

        post("o5pt2.0rientatffixxion", "value", "portrait");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        post("o5pt2.0rientatffixxion", "value", "landscape");
        // Landscape maps to the sensor variant, which allows either landscape side.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void notificationPermissionOneSignalLoginAndTags() throws Exception {
        post("noffixxti");
        // The notification event requests POST_NOTIFICATIONS under 207703.
        assertEquals(207703, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadow.getLastRequestedPermission().requestedPermissions[0]);
        post("offixxs_us5pt2.0eri5pt2.0d", "value", "user-7");
        // The user id event sets OneSignal's external id.
        assertEquals("user-7", OneSignal.externalId);
        post("noffixxti_ta5pt2.0gs", "value", "{\"vip\":3,\"lang\":\"en\"}");
        // Each key of the posted JSON object becomes a OneSignal user tag.
        assertEquals("3 en", OneSignal.User.tags.get("vip") + " " + OneSignal.User.tags.get("lang"));
    }

    @Test
    public void purchaseLog() throws Exception {
        post("f5pt2.0b_puffixxrchaffixxse", "value", "{\"or5pt2.0der_iffixxd\":\"ord-9\",\"amount\":\"9.5\"}");
        Object[] purchase = AuthManager.get().getAppEventsLogger().purchases.get(0);
        // The amount string becomes a BigDecimal of 9.5 logged in USD.
        assertEquals(new BigDecimal("9.5"), purchase[0]);
        assertEquals("USD", purchase[1].toString());
        // The purchase parameters carry the order id and the app's package name.
        Bundle params = (Bundle) purchase[2];
        assertEquals("ord-9", params.getString("or5pt2.0der_iffixxd"));
        assertEquals("com.fenmevia.gamewebview", params.getString("paffixxck5pt2.0age_na5pt2.0me"));
    }

    @Test
    public void signInFacebookAndGoogleAnswerFailuresTaggedWithFrom() throws Exception {
        post("thiffixxrd_sig5pt2.0nin", "third", "faffixxcebffixxook", "from", "lobby");
        LoginManager fb = LoginManager.getInstance();
        // The Facebook login runs from the activity with these three permissions and a nonce
        // starting "nonce_".
        assertSame(activity, fb.lastActivity);
        assertEquals(new HashSet<>(Arrays.asList("openid", "public_profile", "email")), fb.lastConfiguration.permissions);
        assertTrue(fb.lastConfiguration.nonce.startsWith("nonce_"));
        // The failure reply keeps the posted from value, so the page can tell which sign-in it
        // answers.
        assertEquals("{code=1.0, data=No sign-in service, from=lobby, succ=false}",
                new java.util.TreeMap<>(sentJson("hall", "thiffixxrd_sig5pt2.0nin")).toString());

        post("thiffixxrd_sig5pt2.0nin", "third", "gffixxoog5pt2.0le", "from", "shop");
        // The Google request's first credential option carries its own nonce starting "nonce_".
        assertTrue(((GetSignInWithGoogleOption) CredentialManager.lastRequest.credentialOptions.get(0)).nonce.startsWith("nonce_"));
        // The Google reply arrives later, so the main looper is run until a script mentioning
        // "shop" has been evaluated.
        assertTrue(Launch.waitFor(() -> shadowOf(hall).getLastEvaluatedJavascript().contains("shop")));
        assertEquals("{code=1.0, data=No credentials available, from=shop, succ=false}",
                new java.util.TreeMap<>(sentJson("hall", "thiffixxrd_sig5pt2.0nin")).toString());
    }

    @Test
    public void consoleMessagesLongOrMarkedArePreviewed() {
        WebChromeClient chrome = shadowOf(hall).getWebChromeClient();
        char[] longText = new char[1500];
        Arrays.fill(longText, 'x');
        // The four messages cover a long line, a bracket-tagged line, a line starting with '#' and
        // an ordinary line.
        String[] messages = {new String(longText), "[Thffixxink5pt2.0ingDaffixxta] state", "#type=ui", "plain line"};
        for (String message : messages) {
            // onConsoleMessage returns true for every message, long or short.
            assertTrue(chrome.onConsoleMessage(new ConsoleMessage(message, "page.js", 1, ConsoleMessage.MessageLevel.LOG)));
        }
        // The log tag is the app tag with "_web" appended; the four entries are in posting order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(WebViewUtils.appTag + "_web");
        String preview = "Ignffixxore ffixxlog5pt2.0s\uff1a";
        // Long messages are cut to their first 100 characters after the prefix; the two marked
        // ones are logged whole after it.
        assertEquals(preview + messages[0].substring(0, 100), logs.get(0).msg);
        assertEquals(preview + messages[1], logs.get(1).msg);
        assertEquals(preview + messages[2], logs.get(2).msg);
        // An ordinary message is logged unchanged, without the prefix.
        assertEquals("plain line", logs.get(3).msg);
    }

    @Test
    public void fileChooserHandsPickedUrisOrNullToUploadMessage() {
        WebChromeClient chrome = shadowOf(hall).getWebChromeClient();
        Object[] received = new Object[1];
        // Only getMode matters here; MODE_OPEN_MULTIPLE makes the chooser allow several picks.
        WebChromeClient.FileChooserParams multiple = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        // onShowFileChooser returns true, showing the hall handles the chooser itself.
        assertTrue(chrome.onShowFileChooser(hall, value -> received[0] = value, multiple));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(207706, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is an ACTION_PICK over external image media, started for result under 207706.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri photo = Uri.parse("content://media/1");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // One picked uri arrives as a one-element array.
        assertArrayEquals(new Uri[]{photo}, (Uri[]) received[0]);
        // The hall's uploadMessage is cleared after delivery, so a later chooser starts fresh.
        assertNull(hall.uploadMessage);

        // With null params the chooser still opens, but without the multiple-pick extra.
        assertTrue(chrome.onShowFileChooser(hall, value -> received[0] = value, null));
        pick = shadow.getNextStartedActivityForResult();
        assertFalse(pick.intent.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        // A cancelled pick passes null to the callback.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void bridgeReachesHandleJsEventAndSendsBackToThePage() throws Exception {
        // The hall's interface is exactly BridgeInterface, not the debug subclass the game view
        // gets.
        assertSame(BridgeInterface.class, shadowOf(hall).getJavascriptInterface(GSWV.JS_INTERFACE).getClass());
        post("unknown");
        // An unknown event produces no script at all.
        assertNull(shadowOf(hall).getLastEvaluatedJavascript());
        WebViewManager.getInstance().callWebView(WebViewUtils.hallKey, "m", "id-1", "{\"k\":\"v\"}");
        // callWebView quotes each argument as a JSON string, so the payload's own quotes appear
        // escaped.
        assertEquals(GSWV.JS_CALLBACK + "(\"m\",\"id-1\",\"{\\\"k\\\":\\\"v\\\"}\")", shadowOf(hall).getLastEvaluatedJavascript());
        WebViewManager.getInstance().sendToHall("ev", "{}");
        // sendToHall is callWebView with method "hall" and the event in the id position.
        assertEquals(GSWV.JS_CALLBACK + "(\"hall\",\"ev\",\"{}\")", shadowOf(hall).getLastEvaluatedJavascript());
    }
}
