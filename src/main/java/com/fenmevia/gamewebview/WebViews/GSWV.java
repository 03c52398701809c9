package com.fenmevia.gamewebview.WebViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmevia.gamewebview.WebViewManager;

import org.json.JSONObject;

import web.bridge.BridgeInterface;
import web.bridge.WebChromeHandler;

/**
 * Base of the app's web views: script on, the page's bridge registered, and messages sent back to the page.
 */
public class GSWV extends WebView {

    /** Name under which the page finds the bridge (window.GSWV.postMessage(json)). */
    public static final String JS_INTERFACE = "GSWV";
    /** Page function that receives what the app sends: onNativeMessage(method, uuid, json). */
    public static final String JS_CALLBACK = "window.onNativeMessage";

    public final Context hostContext;
    public final String key;

    public GSWV(Context context, String key) {
        super(context);
        this.hostContext = context;
        this.key = key;
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeHandler(this));
        setWebViewClient(new PageClient(this));
        addJavascriptInterface(new BridgeInterface(this), JS_INTERFACE);
    }

    /** Entry of the page's bridge (called on the bridge thread). */
    public void handleMessage(String message) {
        handleJsEvent(message);
    }

    /** A game or pay page's events are the hall's to handle. */
    public void handleJsEvent(String data) {
        HallGSWV hall = WebViewManager.getInstance().hallWebView;
        if (hall != null && hall != this) {
            hall.handleJsEvent(data);
        }
    }

    /** Relays a page message from the view of the given key to the hall page. */
    public void sendMessage(String key, String message) {
        WebViewManager.getInstance().sendToHall(key, message);
    }

    /** Sends an event and its JSON to the page of the view kept for the key. */
    public void sendToWeb(String key, String event, String json) {
        GSWV view = WebViewManager.getInstance().getWebViewByKey(key);
        if (view != null) {
            view.invokeMethod(key, event, json);
        }
    }

    /** Calls the page's callback with (methodName, uuid, json), on the UI thread. */
    public void invokeMethod(String methodName, String uuid, String json) {
        final String script = JS_CALLBACK + "(" + JSONObject.quote(methodName) + "," + JSONObject.quote(uuid) + "," + JSONObject.quote(json) + ")";
        ((Activity) hostContext).runOnUiThread(() -> evaluateJavascript(script, null));
    }

    public boolean openFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return onShowFileChooser(callback, params);
    }

    public boolean onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return false;
    }

    public void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, false, false);
    }

    public void onPageStarted(String url) {
    }

    public void onPageFinished(String url) {
    }

    public void onReceivedError(WebResourceError error) {
    }

    /** Hands the page-load callbacks to the view. */
    public static final class PageClient extends WebViewClient {

        public final GSWV owner;

        public PageClient(GSWV owner) {
            this.owner = owner;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            owner.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            owner.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            owner.onReceivedError(error);
        }
    }
}
