package com.fenmevia.gamewebview;

import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.velvetec.client.ReasonCode;
import com.velvetec.client.VelveTecClientException;
import com.velvetec.client.VelveTecLicenseService;

import java.util.HashMap;

import i5.StringDecoder;

/**
 * Holds the sign-in, attribution and geolocation-check state the hall page asks about.
 */
public final class AuthManager {

    public static AuthManager instance;
    public static String loginSource = "";

    /** Attribution data for the hall page; "" until it is set. */
    public String sourceData = "";
    public AppEventsLogger appEventsLogger;

    /** Joins the sign-in and attribution services: their answers reach the hall page through this manager. */
    public AuthManager() {
        LoginManager.getInstance().registerCallback(CallbackManager.Factory.create(), new FacebookLoginCallback());
        AppsFlyerLib.getInstance().init(null, new ConversionDataListener(this), WebViewUtils.activity).start(WebViewUtils.activity);
    }

    public static AuthManager get() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public AppEventsLogger getAppEventsLogger() {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(WebViewUtils.activity);
        }
        return appEventsLogger;
    }

    public void trackAppsFlyerEvent(String eventName) {
        AppsFlyerLib.getInstance().logEvent(WebViewUtils.activity, eventName, null);
    }

    /** Runs the geolocation check of the VelveTec SDK; a refused licence throws. */
    public void velveTec(String license, String userId, String reason, ReasonCode reasonCode, String sessionId) throws VelveTecClientException {
        VelveTecLicenseService.check(license, userId, reason, reasonCode, sessionId);
    }

    /** Sends a failed geolocation check to the hall page. */
    public static void reportGeoError(int code, String message) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("succ", false);
        result.put("code", code);
        result.put("data", message);
        WebViewManager.getInstance().sendToHall(StringDecoder.decode("naffixxtive_g5pt2.0eo_re5pt2.0q"), WebViewUtils.toJson(result));
    }

    /** Sends a sign-in result, tagged with the page's login source, to the hall page. */
    public static void reportLogin(boolean success, String data) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("succ", success);
        result.put("code", success ? 0 : 1);
        result.put("from", loginSource);
        result.put("data", data);
        WebViewManager.getInstance().sendToHall(StringDecoder.decode("thiffixxrd_sig5pt2.0nin"), WebViewUtils.toJson(result));
    }
}
