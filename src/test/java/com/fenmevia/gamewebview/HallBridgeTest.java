package com.fenmevia.gamewebview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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
import android.webkit.WebViewProvider;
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

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import web.bridge.BridgeInterface;
import web.bridge.DebugBridgeInterface;

/**
 * Jobs 3 to 16, driven as the page drives them: events posted through the bridge the hall registered (the hall opened by
 * l_2 after a launch against the config stand-in); results read from the scripts sent back, intents, stand-ins and state.
 * The hidden keys hallKey, gameKey and payKey are all "", so every key resolves to the hall.
 */
@RunWith(RobolectricTestRunner.class)
public class HallBridgeTest {

    private ConfigServer server;
    private HallGSWV hall;
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void launch() throws Exception {
        server = new ConfigServer(Launch.port(), "http://127.0.0.1/hall").start();
        hall = Launch.hall(server);
        activity = WebViewUtils.activity;
        shadow = shadowOf(activity);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void post(GSWV view, String json) throws Exception {
        ((BridgeInterface) shadowOf(view).getJavascriptInterface(GSWV.JS_INTERFACE)).postMessage(json);
    }

    private void post(String json) throws Exception {
        post(hall, json);
    }

    /** The last page call on the view as [method, uuid, json]. */
    private static JSONArray sent(GSWV view) throws Exception {
        String js = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith(GSWV.JS_CALLBACK + "(") && js.endsWith(")"));
        return new JSONArray("[" + js.substring(GSWV.JS_CALLBACK.length() + 1, js.length() - 1) + "]");
    }

    private Map<?, ?> sentJson(String method, String event) throws Exception {
        JSONArray call = sent(hall);
        assertEquals(method, call.getString(0));
        assertEquals(event, call.getString(1));
        return WebViewUtils.parseJsonMap(call.getString(2));
    }

    @Test
    public void job3HandshakeShowsHallAndSendsDevicePayload() throws Exception {
        post("{\"event\":\"nffixxative_5pt2.0inffixxfo\"}");
        assertEquals(View.VISIBLE, hall.getVisibility());
        assertEquals(1, WebViewUtils.counterA);
        Map<?, ?> p = sentJson("", "nffixxative_5pt2.0inffixxfo");
        assertEquals(j5.DeviceInfo.uid, p.get("5pt2.0uuffixxid"));
        assertEquals("com.fenmevia.gamewebview", p.get("buffixxndffixxleId"));
        assertEquals("", p.get("idffixxfa"));
        assertEquals(Build.MODEL, p.get("moffixxdel5pt2.0"));
        assertEquals("native", p.get("g5pt2.0eoSdffixxk"));
        assertEquals(3.0, p.get("no5pt2.0ti_auffixxth"));
        assertEquals("gp", p.get("sffixxtor5pt2.0e"));
        assertEquals((double) hall.getWidth(), p.get("wffixxv_wid5pt2.0th"));
        assertTrue((Double) p.get("bo5pt2.0ot_tiffixxme") > 0);
        assertTrue(p.containsKey("version") && p.containsKey("5pt2.0buffixxildffixxCo5pt2.0de") && p.containsKey("si5pt2.0mffixx"));
    }

    @Test
    public void job4GameViewOpensAndTheEqualKeysSendEverythingElseToTheHall() throws Exception {
        WebViewManager m = WebViewManager.getInstance();
        post("{\"event\":\"effixxntffixxer_ga5pt2.0me\",\"url\":\"http://game/1\",\"exffixxit_ta5pt2.0gs\":\"t\"}");
        GameGSWV game = m.gameWebView;
        assertEquals("http://game/1", shadowOf(game).getLastLoadedUrl());
        FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
        assertSame(game, container.getChildAt(1));
        // Pay start: payKey equals gameKey, so the pay url loads in the game view.
        post("{\"event\":\"p_st5pt2.0art\",\"url\":\"http://pay/1\",\"exffixxit_ta5pt2.0gs\":\"t\"}");
        assertEquals("http://pay/1", shadowOf(game).getLastLoadedUrl());
        assertNull(m.payWebView);
        // Game scripts: gameKey resolves to the hall, so they run in the hall.
        for (String event : new String[]{"b_c5pt2.0hffixxange_jffixxs", "effixxva_gaffixxme_j5pt2.0s", "efffixxfect_j5pt2.0s"}) {
            post("{\"event\":\"" + event + "\",\"js\":\"run('" + event + "')\"}");
            assertEquals("run('" + event + "')", shadowOf(hall).getLastEvaluatedJavascript());
        }
        assertNull(shadowOf(game).getLastEvaluatedJavascript());
        // The game page's messages reach the hall through DebugBridgeInterface and sendMessage(gameKey, ...).
        assertTrue(shadowOf(game).getJavascriptInterface(GSWV.JS_INTERFACE) instanceof DebugBridgeInterface);
        post(game, "{\"a\":1}");
        assertEquals("[\"hall\",\"\",\"{\\\"a\\\":1}\"]", sent(hall).toString());
        // Exit game: echoed to the hall, then the view for gameKey (the hall) is destroyed; the game view stays.
        post("{\"event\":\"exffixxit_gaffixxme\",\"value\":\"{}\"}");
        assertEquals("exffixxit_gaffixxme", sent(hall).getString(1));
        assertTrue(shadowOf(hall).wasDestroyCalled());
        assertNull(m.hallWebView);
        assertEquals(1, container.getChildCount());
        assertSame(game, container.getChildAt(0));
    }

    @Test
    public void job5HallOnTop() throws Exception {
        post("{\"event\":\"effixxntffixxer_ga5pt2.0me\",\"url\":\"http://game/1\",\"exffixxit_ta5pt2.0gs\":\"t\"}");
        FrameLayout container = activity.findViewById(ViewIds.mainFrameLayout);
        for (String value : new String[]{"1", "0"}) {
            WebViewManager.getInstance().gameWebView.bringToFront();
            assertSame(WebViewManager.getInstance().gameWebView, container.getChildAt(1));
            post("{\"event\":\"5pt2.0h_onffixxtop\",\"value\":\"" + value + "\"}");
            assertSame(hall, container.getChildAt(1));
        }
    }

    @Test
    public void job6TouchReachesTheHallOnlyInsideItsRects() throws Exception {
        hall.layout(0, 0, 200, 400);
        ReflectionHelpers.setField(WebView.class, hall, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebViewProvider.class}, (p, method, args) -> method.getName().equals("getViewDelegate")
                        ? Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{WebViewProvider.ViewDelegate.class},
                        (d, m, a) -> m.getName().equals("onTouchEvent") ? Boolean.TRUE : null) : null));
        assertTrue(touch(150, 350));
        post("{\"event\":\"m_tyffixxpe5pt2.0\",\"value\":\"1\"}");
        post("{\"event\":\"wffixxv_cffixxc_w5pt2.0h\",\"value\":\"{\\\"w\\\":100,\\\"h\\\":200}\"}");
        post("{\"event\":\"wffixxv_re5pt2.0ct\",\"value\":\"{\\\"x\\\":10,\\\"y\\\":10,\\\"w\\\":20,\\\"h\\\":20}\"}");
        post("{\"event\":\"wffixxv_ebtn_rec5pt2.0t\",\"value\":\"{\\\"x\\\":50,\\\"y\\\":50,\\\"w\\\":20,\\\"h\\\":20}\"}");
        // Page coordinates are half the view's: (40,40) is inside rect A, (120,120) inside rect B.
        assertTrue(touch(40, 40));
        assertTrue(touch(120, 120));
        assertFalse(touch(150, 350));
        post("{\"event\":\"wffixxv_g5pt2.0_spi5pt2.0n\",\"value\":\"1\"}");
        assertFalse(touch(40, 40));
        assertTrue(touch(120, 120));
    }

    private boolean touch(float x, float y) {
        return hall.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void job7GeolocationReplyPermissionStateAndPrompt() throws Exception {
        post("{\"event\":\"rffixxeq_g5pt2.0eo\",\"value\":\"{}\"}");
        Map<?, ?> geo = sentJson("", "rffixxeq_g5pt2.0eo");
        assertEquals(true, geo.get("succ"));
        assertEquals(0.0, geo.get("code"));
        assertEquals("_teffixxst_su5pt2.0cc_", geo.get("data"));

        String auth = "locffixxation_au5pt2.0th_bffixxy_na5pt2.0tive_g5pt2.0eo";
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        post("{\"event\":\"" + auth + "\",\"value\":\"page\"}");
        assertEquals(0.0, sentJson("hall", auth).get("auth"));
        shadowOf(location).setLocationEnabled(true);
        post("{\"event\":\"" + auth + "\",\"value\":\"g5pt2.0et_auffixxth\"}");
        assertEquals(207704, shadow.getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(207704, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(3.0, sentJson("hall", auth).get("auth"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        post("{\"event\":\"" + auth + "\",\"value\":\"page\"}");
        assertEquals(1.0, sentJson("hall", auth).get("auth"));

        post("{\"event\":\"g5pt2.0oto_settffixxing\",\"value\":\"location\"}");
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.fenmevia.gamewebview", settings.getData().toString());

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Object[] answer = new Object[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = origin + " " + allow;
        shadowOf(hall).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://page", callback);
        assertEquals(207701, shadow.getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(207701, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("https://page true", answer[0]);
    }

    @Test
    public void job8NativeGeoCheckEndsInTheRefusedLicenceOrNotGranted() throws Exception {
        String event = "naffixxtive_g5pt2.0eo_re5pt2.0q";
        String request = "{\"event\":\"" + event + "\",\"value\":\"{\\\"re5pt2.0asffixxonCoffixxde\\\":\\\"2\\\",\\\"license\\\":\\\"L\\\","
                + "\\\"userId\\\":\\\"u\\\",\\\"reason\\\":\\\"r\\\",\\\"sessionId\\\":\\\"s\\\"}\"}";
        post(request);
        assertEquals("not granted", sentJson("hall", event).get("data"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        post(request);
        assertArrayEquals(new Object[]{"L", "u", "r", ReasonCode.d, "s"}, VelveTecLicenseService.lastRequest);
        Map<?, ?> error = sentJson("hall", event);
        assertEquals(false, error.get("succ"));
        assertEquals(1.0, error.get("code"));
        assertEquals("License refused", error.get("data"));
    }

    @Test
    public void job9AttributionDataAndAppsFlyerCalls() throws Exception {
        String media = "reffixxq_a5pt2.0f_meffixxdia_sou5pt2.0rce";
        String conversion = "5pt2.0affixxf_prffixxe_convffixxersion_da5pt2.0ta";
        post("{\"event\":\"" + media + "\"}");
        assertEquals(2, WebViewUtils.counterA);
        assertNull("empty sourceData is not sent", shadowOf(hall).getLastEvaluatedJavascript());
        AuthManager.get().sourceData = "{\"media_source\":\"ads\"}";
        for (String event : new String[]{media, conversion}) {
            post("{\"event\":\"" + event + "\"}");
            assertEquals("ads", sentJson("hall", event).get("media_source"));
        }
        post("{\"event\":\"sffixxet_affixxf_ui5pt2.0d\",\"value\":\"user-7\"}");
        assertEquals("user-7", AppsFlyerLib.getInstance().customerUserId);
        post("{\"event\":\"traffixxck_a5pt2.0f\",\"value\":\"level_up\"}");
        Object[] last = AppsFlyerLib.getInstance().events.get(AppsFlyerLib.getInstance().events.size() - 1);
        assertEquals("level_up", last[0]);
    }

    @Test
    public void job10LinksExitShareClipboardOrientation() throws Exception {
        post("{\"event\":\"opffixxen_ur5pt2.0l\",\"value\":\"https://site/a\"}");
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://site/a", view.getDataString());

        Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site/b"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(fallback, resolver());
        shadowOf(activity.getApplication()).checkActivities(true);
        post("{\"event\":\"opffixxen_co5pt2.0mm5pt2.0et\",\"url1\":\"app://x\",\"url2\":\"https://site/b\",\"paffixxck5pt2.0age_na5pt2.0me\":\"com.other\"}");
        Intent opened = shadow.getNextStartedActivity();
        assertEquals("https://site/b", opened.getDataString());
        assertNull(opened.getPackage());
        shadowOf(activity.getApplication()).checkActivities(false);

        post("{\"event\":\"effixxxit_a5pt2.0pp\"}");
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Intent send = new Intent(Intent.ACTION_SEND).setType("teffixxxt/ffixxpla5pt2.0in");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, resolver());
        post("{\"event\":\"sffixxha5pt2.0re\",\"title\":\"Hi\",\"text\":\"Play\",\"url\":\"https://site/c\"}");
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play\nhttps://site/c", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Hi", shared.getStringExtra(Intent.EXTRA_TITLE));

        post("{\"event\":\"clffixxipboa5pt2.0rd\",\"type\":\"set\",\"text\":\"code-42\"}");
        post("{\"event\":\"clffixxipboa5pt2.0rd\",\"type\":\"get\"}");
        assertEquals("code-42", sent(hall).getString(2));

        post("{\"event\":\"o5pt2.0rientatffixxion\",\"value\":\"portrait\"}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        post("{\"event\":\"o5pt2.0rientatffixxion\",\"value\":\"landscape\"}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    private static ResolveInfo resolver() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.other";
        info.activityInfo.name = "com.other.Viewer";
        return info;
    }

    @Test
    public void job11NotificationPermissionOneSignalLoginAndTags() throws Exception {
        post("{\"event\":\"noffixxti\"}");
        assertEquals(207703, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadow.getLastRequestedPermission().requestedPermissions);
        post("{\"event\":\"offixxs_us5pt2.0eri5pt2.0d\",\"value\":\"user-7\"}");
        assertEquals("user-7", OneSignal.externalId);
        post("{\"event\":\"noffixxti_ta5pt2.0gs\",\"value\":\"{\\\"vip\\\":3,\\\"lang\\\":\\\"en\\\"}\"}");
        assertEquals("3", OneSignal.User.tags.get("vip"));
        assertEquals("en", OneSignal.User.tags.get("lang"));
    }

    @Test
    public void job12PurchaseLog() throws Exception {
        post("{\"event\":\"f5pt2.0b_puffixxrchaffixxse\",\"value\":\"{\\\"or5pt2.0der_iffixxd\\\":\\\"ord-9\\\",\\\"amount\\\":\\\"9.5\\\"}\"}");
        Object[] purchase = AuthManager.get().getAppEventsLogger().purchases.get(0);
        assertEquals(new BigDecimal("9.5"), purchase[0]);
        assertEquals("USD", purchase[1].toString());
        Bundle params = (Bundle) purchase[2];
        assertEquals("ord-9", params.getString("or5pt2.0der_iffixxd"));
        assertEquals("com.fenmevia.gamewebview", params.getString("paffixxck5pt2.0age_na5pt2.0me"));
    }

    @Test
    public void job13SignInFacebookStartsLoginGoogleAnswersNoCredential() throws Exception {
        post("{\"event\":\"thiffixxrd_sig5pt2.0nin\",\"third\":\"faffixxcebffixxook\",\"from\":\"lobby\"}");
        LoginManager fb = LoginManager.getInstance();
        assertSame(activity, fb.lastActivity);
        assertEquals(new HashSet<>(Arrays.asList("openid", "public_profile", "email")), fb.lastConfiguration.permissions);
        assertTrue(fb.lastConfiguration.nonce.startsWith("nonce_"));
        assertEquals("lobby", AuthManager.loginSource);

        post("{\"event\":\"thiffixxrd_sig5pt2.0nin\",\"third\":\"gffixxoog5pt2.0le\",\"from\":\"shop\"}");
        GetSignInWithGoogleOption option = (GetSignInWithGoogleOption) CredentialManager.lastRequest.credentialOptions.get(0);
        assertTrue(option.nonce.startsWith("nonce_"));
        assertTrue(Launch.waitFor(() -> shadowOf(hall).getLastEvaluatedJavascript() != null));
        Map<?, ?> result = sentJson("hall", "thiffixxrd_sig5pt2.0nin");
        assertEquals(false, result.get("succ"));
        assertEquals("shop", result.get("from"));
        assertEquals("No credentials available", result.get("data"));
    }

    @Test
    public void job14ConsoleMessagesLongOrMarkedArePreviewed() {
        WebChromeClient chrome = shadowOf(hall).getWebChromeClient();
        String tag = WebViewUtils.appTag + "_web";
        char[] longText = new char[1500];
        Arrays.fill(longText, 'x');
        String[] messages = {new String(longText), "[Thffixxink5pt2.0ingDaffixxta] state", "#type=ui", "plain line"};
        for (String message : messages) {
            assertTrue(chrome.onConsoleMessage(new ConsoleMessage(message, "page.js", 1, ConsoleMessage.MessageLevel.LOG)));
        }
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(4, logs.size());
        assertEquals("Ignffixxore ffixxlog5pt2.0s\uff1a" + messages[0].substring(0, 100), logs.get(0).msg);
        assertEquals("Ignffixxore ffixxlog5pt2.0s\uff1a" + messages[1], logs.get(1).msg);
        assertEquals("Ignffixxore ffixxlog5pt2.0s\uff1a" + messages[2], logs.get(2).msg);
        assertEquals("plain line", logs.get(3).msg);
    }

    @Test
    public void job15FileChooserHandsPickedUrisOrNullToUploadMessage() {
        WebChromeClient chrome = shadowOf(hall).getWebChromeClient();
        Object[] received = new Object[]{"none"};
        WebChromeClient.FileChooserParams multiple = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        assertTrue(chrome.onShowFileChooser(hall, value -> received[0] = value, multiple));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(207706, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri photo = Uri.parse("content://media/1");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, (Uri[]) received[0]);
        assertNull(hall.uploadMessage);

        assertTrue(chrome.onShowFileChooser(hall, value -> received[0] = value, null));
        pick = shadow.getNextStartedActivityForResult();
        assertFalse(pick.intent.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void job16BridgeReachesHandleJsEventAndSendsBackToThePage() throws Exception {
        assertSame(BridgeInterface.class, shadowOf(hall).getJavascriptInterface(GSWV.JS_INTERFACE).getClass());
        post("{\"event\":\"unknown\"}");
        assertNull(shadowOf(hall).getLastEvaluatedJavascript());
        WebViewManager.getInstance().callWebView(WebViewUtils.hallKey, "m", "id-1", "{\"k\":\"v\"}");
        assertEquals(GSWV.JS_CALLBACK + "(\"m\",\"id-1\",\"{\\\"k\\\":\\\"v\\\"}\")", shadowOf(hall).getLastEvaluatedJavascript());
        WebViewManager.getInstance().sendToHall("ev", "{}");
        assertEquals(GSWV.JS_CALLBACK + "(\"hall\",\"ev\",\"{}\")", shadowOf(hall).getLastEvaluatedJavascript());
    }
}
