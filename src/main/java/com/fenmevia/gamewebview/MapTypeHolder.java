package com.fenmevia.gamewebview;

import java.util.Map;

class MapTypeHolder extends bc.a_2<Map<String, Object>> {
    public MapTypeHolder() {}
}
