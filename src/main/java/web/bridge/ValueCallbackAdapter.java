/*
 * Adapts a WebView ValueCallback whose only effect is its casts: a non-String value, or a holder
 * target that is not a GSWV, throws ClassCastException.
 */
package web.bridge;

import holders.ObjectHolder;

import android.webkit.ValueCallback;

import com.fenmevia.gamewebview.WebViews.GSWV;

public final class ValueCallbackAdapter implements ValueCallback {
    public final ObjectHolder holder;

    public ValueCallbackAdapter(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        ((GSWV) holder.target).getClass();
    }
}
