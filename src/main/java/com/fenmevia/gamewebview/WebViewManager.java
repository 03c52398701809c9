/*
 * Keeps one shared manager that holds the hall, game and pay web views and routes calls to them by
 * key. getWebViewByKey maps a key to one of the three fields. callWebView forwards a method name,
 * uuid and JSON string to that view, and sendToHall does the same for the hall view with method
 * "hall". closeWebView hands the key to a UiTask with code 8 on the activity's UI thread.
 * destroyWebView detaches a given view and tears it down.
 */
package com.fenmevia.gamewebview;

import android.widget.FrameLayout;

import com.fenmevia.gamewebview.WebViews.GSWV;
import com.fenmevia.gamewebview.WebViews.GameGSWV;
import com.fenmevia.gamewebview.WebViews.HallGSWV;
import com.fenmevia.gamewebview.WebViews.PayGSWV;

import codec.StringCodec;
import tasks.UiTask;

public final class WebViewManager {

    public static WebViewManager instance;
    public HallGSWV hallWebView;
    public GameGSWV gameWebView;
    public PayGSWV payWebView;

    static {
        StringCodec.decode("");
        instance = null;
    }

    public final void closeWebView(String key){
        WebViewUtils.activity.runOnUiThread(new UiTask(this,
                key, 8, false));
    }

    public final void sendToHall(String uuid, String jsonParam) {

        HallGSWV hallView = hallWebView;
        // A hall view that has not been set means the message is dropped without error.
        if (hallView != null) {
            hallView.invokeMethod("hall", uuid, jsonParam);
        }
    }

    /**
     * Compares against the keys held in WebViewUtils; a key matching none returns null, and a null
     * key throws because equals is called on it.
     */
    public final GSWV getWebViewByKey(String key){

        if (key.equals(WebViewUtils.hallKey)){
            return hallWebView;
        }else if (key.equals(WebViewUtils.gameKey)){
            return gameWebView;
        }else if (key.equals(WebViewUtils.payKey)){
            return payWebView;
        }

        return null;
    }

    public final void callWebView(String key, String methodName, String uuid, String jsonParam){

        GSWV webView = getWebViewByKey(key);
        if (webView != null) {
            webView.invokeMethod(methodName, uuid, jsonParam);
        }
    }

    /**
     * Creates the instance on first call without locking, so callers are expected to use one
     * thread.
     */
    public static WebViewManager getInstance() {

        if (null == instance)
            instance = new WebViewManager();
        return instance;
    }

    public static void destroyWebView(WebViewManager manager, GSWV webView) {

        if (null != webView) {

            // The view must sit in a FrameLayout; it is removed from the parent before being
            // stopped, cleared and destroyed, so the parent no longer holds it afterwards.
            FrameLayout parent = (FrameLayout) webView.getParent();
            parent.removeView(webView);
            webView.stopLoading();
            webView.clearCache(false);
            webView.clearHistory();
            webView.loadUrl(StringCodec.decode(""));
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
