/*
 * Holds retransmission settings, namely an attempt count, a base delay and a list of excluded HTTP
 * codes, and moves them to and from JSON. createWithExcludedCodes splits a code string through a
 * method looked up in MethodRegistry and parses each piece, logging and skipping pieces that are
 * not integers. fromJsonString needs all three keys and returns null after logging any failure.
 * toJsonString writes the same three keys and falls back to "{}". Because the keys match,
 * toJsonString output read back by fromJsonString restores the same values. Fields start at 3
 * attempts, 0 delay and an empty list.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Retransmission settings: attempt count, base delay and excluded HTTP codes
public final class VelveTecClientIpChangeListener {

    public int attemptsCount = 3;
    public long baseDelay = 0L;
    public List<Integer> excludedHttpCodes = new ArrayList<>();

    public static VelveTecClientIpChangeListener createWithExcludedCodes(int attemptsCount, int baseDelay, String httpCodes) {
        try {
            VelveTecClientIpChangeListener config = new VelveTecClientIpChangeListener();
            config.attemptsCount = attemptsCount;
            // The int delay is widened to the long field with no change in value.
            config.baseDelay = baseDelay;

            List codes;
            try {
                Object[] splitArgs = {httpCodes};
                Object cached = MethodRegistry.getCached(-1317863475);
                // The looked-up method is invoked statically with httpCodes, and its result is
                // used as a List whose elements are cast to String below.
                codes = (List) ((Method) (cached == null
                        ? MethodRegistry.resolve(13551 - TextUtils.indexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 62,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 97634697, "setData",
                        new Class[]{String.class}) : cached)).invoke(null, splitArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }

            Iterator iterator = codes.iterator();
            while (iterator.hasNext()) {
                // A non-String element throws ClassCastException outside the inner try, so it
                // reaches the outer catch and escapes instead of being skipped.
                String s = (String) iterator.next();
                try {
                    // Integer.parseInt does not trim, so a piece such as " 404" or "4x4" throws
                    // NumberFormatException. That piece is logged and skipped while the loop
                    // continues.
                    config.excludedHttpCodes.add(Integer.parseInt(s));
                } catch (Exception e) {
                    // Two elements fill the {0} and {1} placeholders: the offending piece and the
                    // exception message.
                    Object[] logArgs = {s, e.getMessage()};
                    try {
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = logArgs;
                        invokeArgs[1] = "Error when parsing excluded http codes for retransmission: {0}. Details: {1}";
                        invokeArgs[0] = e;
                        Object cached = MethodRegistry.getCached(1704912201);
                        if (cached == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cached = MethodRegistry.resolve(12880
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    51 - Color.argb(0, 0, 0, 0),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14215), -784477427,
                                    "BuildConfig", new Class[]{Throwable.class, String.class, Object[].class});
                        }
                        ((Method) cached).invoke(null, invokeArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
            }

            return config;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the text is not valid JSON, or when attempts_count, base_delay or
     * excluded_http_codes is missing or of the wrong type.
     */
    @Nullable
    public static VelveTecClientIpChangeListener fromJsonString(String jsonConfig) {
        try {
            VelveTecClientIpChangeListener retransmissionConfig;
            String message;
            try {
                JSONObject config = new JSONObject(jsonConfig);
                retransmissionConfig = new VelveTecClientIpChangeListener();
                retransmissionConfig.attemptsCount = config.getInt("attempts_count");
                retransmissionConfig.baseDelay = config.getLong("base_delay");

                // A failure partway through the array drops the partly filled object, because the
                // catch returns null.
                JSONArray jsonArray = config.getJSONArray("excluded_http_codes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    retransmissionConfig.excludedHttpCodes.add(jsonArray.getInt(i));
                }

                return retransmissionConfig;
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // failing the concat.
                message = "RetransmissionConfig - Exception when parsing from JSON string. Details: ".concat(String.valueOf(e.getMessage()));
                retransmissionConfig = null;
                // No placeholder arguments are passed because the details are already joined into
                // the message.
                Object[] messageLogSettings = {};
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = messageLogSettings;
                    invokeArgs[1] = message;
                    invokeArgs[0] = e;
                    Object cached = MethodRegistry.getCached(1704912201);
                    ((Method) (cached == null
                            ? MethodRegistry.resolve(12880 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            51 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (14215 - View.combineMeasuredStates(0, 0)), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, invokeArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                return retransmissionConfig;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toJsonString() {
        try {
            String message;
            String jsonRetransmissionConfig;

            try {
                JSONObject config = new JSONObject();
                config.put("attempts_count", attemptsCount);
                config.put("base_delay", baseDelay);
                JSONArray excludedHttpCodesJsonArray = new JSONArray();
                for (Integer excludedHttpCode : this.excludedHttpCodes) {
                    excludedHttpCodesJsonArray.put(excludedHttpCode);
                }
                // putOpt with a non-null array stores it exactly like put; an empty list gives an
                // empty array, not a missing key.
                config.putOpt("excluded_http_codes", excludedHttpCodesJsonArray);
                jsonRetransmissionConfig = config.toString();
                return jsonRetransmissionConfig;
            } catch (Exception e) {
                message = "RetransmissionConfig - Exception when converting to JSON. Details: ".concat(String.valueOf(e.getMessage()));
                // The "{}" fallback has none of the required keys, so passing it back to
                // fromJsonString yields null.
                jsonRetransmissionConfig = "{}";
                Object[] messageLogSettings = {};
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = messageLogSettings;
                    invokeArgs[1] = message;
                    invokeArgs[0] = e;
                    Object cached = MethodRegistry.getCached(1704912201);
                    ((Method) (cached == null
                            ? MethodRegistry.resolve(12880 - TextUtils.getTrimmedLength(""), 51 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (14215 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, invokeArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                return jsonRetransmissionConfig;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; the return type only serves
     * the throw expressions at the call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
