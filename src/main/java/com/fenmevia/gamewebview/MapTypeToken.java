package com.fenmevia.gamewebview;

import java.util.Map;

class MapTypeToken extends bc.a_2<Map<String, Object>> {
    public MapTypeToken() {}
}
