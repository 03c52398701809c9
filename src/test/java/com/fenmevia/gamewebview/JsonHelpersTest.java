/*
 * Checks that WebViewUtils.toJson followed by parseJsonMap keeps a nested map's keys and values,
 * with numbers read back as Double.
 */
package com.fenmevia.gamewebview;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The hall's JSON helpers keep a map's keys and values (Gson reads numbers back as Double). */
public class JsonHelpersTest {

    @Test
    public void toJsonAndParseJsonMapRoundTrip() {
        HashMap<String, Object> inner = new HashMap<>();
        inner.put("w", 100);
        HashMap<String, Object> map = new HashMap<>();
        map.put("event", "nffixxative_5pt2.0inffixxfo");
        map.put("succ", true);
        map.put("code", 3);
        map.put("value", inner);

        // Serialises and parses in one step, so any key or value lost in either direction shows up
        // below.
        Map<?, ?> back = WebViewUtils.parseJsonMap(WebViewUtils.toJson(map));

        assertEquals(4, back.size());
        assertEquals("nffixxative_5pt2.0inffixxfo", back.get("event"));
        assertEquals(true, back.get("succ"));
        // The int 3 comes back as 3.0.
        assertEquals(3.0, back.get("code"));
        assertEquals(100.0, ((Map<?, ?>) back.get("value")).get("w"));
    }
}
