/*
 * Routes WebView console output to the log and hands geolocation prompts and file-chooser requests
 * to the owning view.
 */
package web.bridge;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenmevia.gamewebview.WebViews.GSWV;

public final class WebChromeHandler extends WebChromeClient {
    public final GSWV owner;

    public WebChromeHandler(GSWV owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage msg) {
        String message = msg.message();
        // Long or filtered console messages are only logged as a shortened preview
        if (message.length() > 1000 || message.contains(text.StringDecoder.decode("[Thffixxink5pt2.0ingDaffixxta]")) || message.contains("#type")) {
            Log.d(com.fenmevia.gamewebview.WebViewUtils.appTag + "_web", text.StringDecoder.decode("Ignffixxore ffixxlog5pt2.0s\uff1a") + message.substring(0, Math.min(100, message.length())));
            return true;
        }
        Log.d(com.fenmevia.gamewebview.WebViewUtils.appTag + "_web", message);
        // Both paths return true, telling WebView the message was handled.
        return true;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        owner.onGeolocationPrompt(origin, callback);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The owner receives the callback for the chosen files, and its boolean goes back to
        // WebView unchanged.
        return owner.openFileChooser(callback, fileChooserParams);
    }
}
