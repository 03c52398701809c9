package com.fenmevia.gamewebview.WebViews;

import android.content.Context;

import com.fenmevia.gamewebview.WebViewUtils;

/**
 * The pay page's view, with the plain bridge.
 */
public class PayGSWV extends GSWV {

    public PayGSWV(Context context) {
        super(context, WebViewUtils.payKey);
    }
}
