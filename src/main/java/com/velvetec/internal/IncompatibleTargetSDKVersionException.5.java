package com.velvetec.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds twelve string fields behind accessors whose names do not match the fields, for example
 * getRegion reads detail. Every accessor also advances the shared static counters.
 */
public final class IncompatibleTargetSDKVersionException {
    // Call counters advanced by the members of this class.
    public static int callIndex;
    /**
     * Both counters are static, so all instances share them. They start at 0, and every update is
     * taken modulo 128, which keeps them in 0..127.
     */
    public static int callState;
    /**
     * Fields start as empty strings. setSessionKey and setLabel turn a null argument into "", but
     * the other setters store null as given.
     */
    public String accountId = "";
    public String description = "";
    public String category = "";
    public String deviceId = "";
    public String code = "";
    public String detail = "";
    public String url = "";
    public String code2 = "";
    public String marker = "";
    public String label = "";
    public String reference = "";
    public String notes = "";

    public final String BoundaryCalculationWorker() {
        int state = callState;
        String value = this.accountId;
        // Worked example: with callState 110, callIndex becomes (110 + 27) % 128 = 9. The sum
        // never exceeds 127 + 125, so it cannot overflow.
        callIndex = (state + 27) % 128;
        return value;
    }

    public final String BoundaryPreloadWorker() {
        int index = callIndex;
        String value = this.reference;
        int i = index + 81;
        callState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String CancelReason() {
        int index = callIndex;
        String value = this.marker;
        int i = index + 111;
        callState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String ClientDeviceConfigListenerNotFoundException() {
        int i = callIndex + 35;
        callState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return deviceId;
    }

    public final String CustomFields() {
        int state = callState;
        String value = this.notes;
        callIndex = (state + 125) % 128;
        return value;
    }

    /**
     * This setter writes code, which BuildConfig returns. setCode and getCode use code2 instead.
     */
    public final void setTitle(String code) {
        int i = callState = (callIndex + 93) % 128;
        this.code = code;
        int i1 = i + 73;
        callIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void setSessionKey(String reference) {
        int i = (callState + 29) % 128;
        callIndex = i;
        // A null reference is replaced by "", so the field is never null after this call.
        if (reference != null) {
            this.reference = reference;
            i += 107;
            callState = i % 128;
            return;
        }
        // On the null path the counter is not advanced a second time.
        this.reference = "";
    }

    public final void setLabel(String label) {
        int i = callState + 45;
        int i1 = i % 128;
        callIndex = i1;
        if (i % 2 != 0) {
            int i2 = 25 / 0;
            // A null label is stored as "", matching setSessionKey.
            if (label == null) {
                this.label = "";
                return;
            }
        } else if (label == null) {
            this.label = "";
            return;
        }
        this.label = label;
        i1 += 117;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 49 / 0;
        }
    }

    /**
     * Writes code2, not code, so BuildConfig is unaffected by this setter.
     */
    public final void setCode(String code) {
        int state = callState;
        int i = state + 35;
        callIndex = i % 128;
        if (i % 2 != 0) {
            this.code2 = code;
            throw null;
        }
        this.code2 = code;
        state += 19;
        callIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public final String getRegion() {
        int i = callState + 57;
        callIndex = i % 128;
        if (i % 2 != 0) {
            String value = this.detail;
            int i1 = 22 / 0;
            return value;
        }
        return this.detail;
    }

    public final void setRegion(String region) {
        int i = callState = (callIndex + 125) % 128;
        this.detail = region;
        int i1 = i + 27;
        callIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 42 / 0;
        }
    }

    public final String getCode() {
        int i = callState = (callIndex + 47) % 128;
        String value = this.code2;
        callIndex = (i + 121) % 128;
        return value;
    }

    public final String getMessage() {
        int i = callState = (callIndex + 7) % 128;
        String value = this.category;
        callIndex = (i + 117) % 128;
        return value;
    }

    // Puts every field into a JSON object under its decoded key.
    public final JSONObject toJson() {
        try {
            // A fresh object is built on every call, so callers may modify the result without
            // affecting later calls.
            JSONObject jSONObject = new JSONObject();
            try {
                char c = (char) (36742 - (byte) KeyEvent.getModifierMetaStateMask());
                int i = ExpandableListView.getPackedPositionType(0L);
                int i1 = View.MeasureSpec.getMode(0) + 11;
                Object[] objectArray = new Object[1];
                decodeChars(i, i1, c, objectArray);
                // Each key comes from decodeChars and is interned before use. org.json's put
                // removes the key when the value is null, so a field set to null by a setter that
                // stores null is left out of the result.
                jSONObject.put(((String) objectArray[0]).intern(), accountId);

                char c1 = (char) (22226 - TextUtils.indexOf("", "", 0));
                int i2 = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int i3 = View.MeasureSpec.getMode(0) + 4;
                Object[] objectArray2 = new Object[1];
                decodeChars(i2, i3, c1, objectArray2);
                jSONObject.put(((String) objectArray2[0]).intern(), description);

                long uptimeMillis = SystemClock.uptimeMillis();
                char c2 = (char) (19578 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int i4 = 15 - View.MeasureSpec.getSize(0);
                int i5 = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] objectArray3 = new Object[1];
                decodeChars(i4, i5, c2, objectArray3);
                jSONObject.put(((String) objectArray3[0]).intern(), category);

                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33850);
                int i6 = (android.os.Process.myTid() >> 22) + 23;
                int i7 = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                Object[] objectArray4 = new Object[1];
                decodeChars(i6, i7, c3, objectArray4);
                jSONObject.put(((String) objectArray4[0]).intern(), deviceId);

                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char c4 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63030);
                int i8 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 31;
                int i9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
                Object[] objectArray5 = new Object[1];
                decodeChars(i8, i9, c4, objectArray5);
                jSONObject.put(((String) objectArray5[0]).intern(), code);

                char c5 = (char) (36655 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int i10 = ExpandableListView.getPackedPositionGroup(0L) + 40;
                int i11 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                Object[] objectArray6 = new Object[1];
                decodeChars(i10, i11, c5, objectArray6);
                jSONObject.put(((String) objectArray6[0]).intern(), detail);

                char c6 = (char) (android.os.Process.getGidForName("") + 35576);
                float maxVolume = AudioTrack.getMaxVolume();
                int i12 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50;
                int i13 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                Object[] objectArray7 = new Object[1];
                decodeChars(i12, i13, c6, objectArray7);
                jSONObject.put(((String) objectArray7[0]).intern(), url);

                char c7 = (char) (KeyEvent.normalizeMetaState(0) + 32854);
                int i14 = 58 - (KeyEvent.getMaxKeyCode() >> 16);
                int i15 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                Object[] objectArray8 = new Object[1];
                decodeChars(i14, i15, c7, objectArray8);
                jSONObject.put(((String) objectArray8[0]).intern(), code2);

                char c8 = (char) TextUtils.getCapsMode("", 0, 0);
                int i16 = (ViewConfiguration.getEdgeSlop() >> 16) + 67;
                float maxVolume1 = AudioTrack.getMaxVolume();
                int i17 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 9;
                Object[] objectArray9 = new Object[1];
                decodeChars(i16, i17, c8, objectArray9);
                jSONObject.put(((String) objectArray9[0]).intern(), marker);

                char c9 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int i18 = Color.rgb(0, 0, 0) + 16777293;
                float minVolume = AudioTrack.getMinVolume();
                int i19 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
                Object[] objectArray10 = new Object[1];
                decodeChars(i18, i19, c9, objectArray10);
                jSONObject.put(((String) objectArray10[0]).intern(), label);

                char c10 = (char) (26041 - TextUtils.indexOf("", '0', 0));
                int i20 = 85 - (android.os.Process.myTid() >> 22);
                int i21 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                Object[] objectArray11 = new Object[1];
                decodeChars(i20, i21, c10, objectArray11);
                jSONObject.put(((String) objectArray11[0]).intern(), reference);

                char c11 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 52212);
                int i22 = 101 - KeyEvent.keyCodeFromString("");
                int i23 = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] objectArray12 = new Object[1];
                decodeChars(i22, i23, c11, objectArray12);
                jSONObject.put(((String) objectArray12[0]).intern(), notes);
            } catch (Exception exception) {
                // The handler gets three arguments: the exception, a decoded string, and a
                // one-element array holding the exception's message, which may be null.
                Object[] objectArray1 = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int i = 110 - KeyEvent.getDeadChar(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int i1 = 67 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] objectArray2 = new Object[1];
                decodeChars(i, i1, c, objectArray2);
                String string = ((String) objectArray2[0]).intern();
                objectArray1[0] = exception.getMessage();
                // Reports the failure through a reflectively resolved handler, then rethrows.
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = objectArray1;
                    arguments[1] = string;
                    arguments[0] = exception;
                    // The cache is consulted first, and the method is resolved only when the
                    // lookup yields null.
                    Object cached = ReflectionCache.get(1704912201);
                    ((Method) (cached == null
                            ? ReflectionCache.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12880,
                            TextUtils.indexOf("", "") + 51,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 14215), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, arguments);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps anything the handler throws in
                    // InvocationTargetException. Unwrapping it surfaces the handler's own
                    // exception instead of the wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // This is reached only when the handler returns normally. The original exception
                // then propagates, so toJson never returns a partly filled object.
                throw exception;
            }
            // The counters are advanced only after all twelve puts succeed. A failed put leaves
            // them as they were before this point.
            int i = (callIndex = (callState + 75) % 128) + 125;
            callState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return jSONObject;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. Writing it after throw lets the compiler accept the
            // branch as ending, so checked exceptions such as JSONException escape toJson without
            // a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The argument is stored as given, including null, which makes toJson omit this key.
     */
    public final void setAccountId(String accountId) {
        int i = callState + 77;
        int i1 = i % 128;
        callIndex = i1;
        if (i % 2 != 0) {
            this.accountId = accountId;
            throw null;
        }
        this.accountId = accountId;
        i1 += 51;
        callState = i1 % 128;
    }

    /**
     * Returns url, not a string form of this object.
     */
    public final String valueOf() {
        int i = callIndex + 101;
        int i1 = i % 128;
        callState = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String value = this.url;
        i1 += 79;
        callIndex = i1 % 128;
        return value;
    }

    /**
     * Returns description.
     */
    public final String values() {
        int state = callState;
        int i = state + 77;
        callIndex = i % 128;
        String value;
        if (i % 2 != 0) {
            value = this.description;
            int i1 = 25 / 0;
        } else {
            value = this.description;
        }
        state += 3;
        callIndex = state % 128;
        return value;
    }

    public final String BuildConfig() {
        int i = callIndex + 11;
        callState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return code;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic type erasure makes this cast a no-op at runtime, so the original throwable is
        // thrown unchanged, whatever its type.
        throw (T) thrown;
    }
}
