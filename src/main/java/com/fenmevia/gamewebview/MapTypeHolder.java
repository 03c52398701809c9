/*
 * Gives Gson the full Map<String, Object> type, which erasure would otherwise lose.
 */
package com.fenmevia.gamewebview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeHolder extends TypeToken<Map<String, Object>> {
    public MapTypeHolder() {}
}
