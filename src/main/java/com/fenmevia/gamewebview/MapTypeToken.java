/*
 * Captures Map<String, Object> for Gson; WebViewUtils.parseJsonMap uses it as the target type.
 */
package com.fenmevia.gamewebview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {}
}
