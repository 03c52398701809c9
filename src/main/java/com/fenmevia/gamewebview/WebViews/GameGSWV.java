package com.fenmevia.gamewebview.WebViews;

import android.content.Context;

import com.fenmevia.gamewebview.WebViewUtils;

import web.bridge.DebugBridgeInterface;

/**
 * The game page's view: its bridge relays the page's messages with the game key.
 */
public class GameGSWV extends GSWV {

    public GameGSWV(Context context) {
        super(context, WebViewUtils.gameKey);
        addJavascriptInterface(new DebugBridgeInterface(this), JS_INTERFACE);
    }
}
