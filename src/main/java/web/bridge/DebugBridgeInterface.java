/*
 * Overrides the bridge so that page messages are logged under a different decoded tag and sent
 * through the view's sendMessage with the shared gameKey, instead of going to handleMessage.
 */
package web.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.fenmevia.gamewebview.WebViews.GSWV;

public final class DebugBridgeInterface extends BridgeInterface {
    public DebugBridgeInterface(GSWV webView) {
        super(webView);
    }

    @Override
    @JavascriptInterface
    public void postMessage(String message) {
        Log.d(text.StringDecoder.decode("GaffixxmeWeb5pt2.0ViewJSI5pt2.0nterfffixxace"), message);
        webView.sendMessage(com.fenmevia.gamewebview.WebViewUtils.gameKey, message);
    }
}
