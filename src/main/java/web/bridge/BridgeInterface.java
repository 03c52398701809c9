/*
 * Exposes postMessage to page JavaScript, logging each message under a decoded tag and handing it
 * to the owning view's handleMessage.
 */
package web.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.fenmevia.gamewebview.WebViews.GSWV;

public class BridgeInterface {
    public final GSWV webView;

    public BridgeInterface(GSWV webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void postMessage(String message) throws Exception {
        Log.d(text.StringDecoder.decode("WVffixxJSIn5pt2.0terffixxface"), message);
        webView.handleMessage(message);
    }
}
