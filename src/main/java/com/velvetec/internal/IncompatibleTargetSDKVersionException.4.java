package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds ten string fields that start as empty strings, so a field whose key is absent from the
 * JSON stays empty. flowState and flowSeed are static, shared by every call, and stay within 0 to
 * 127 because every update adds a positive number and takes % 128.
 */
public final class IncompatibleTargetSDKVersionException {
    public static int flowState;
    public static int flowSeed;
    public String alpha = "";
    public String beta = "";
    public String chi = "";
    public String delta = "";
    public String epsilon = "";
    public String phi = "";
    public String gamma = "";
    public String iota = "";
    public String kappa = "";
    public String lambda = "";

    // Decodes each JSON key at run time and copies the values of the keys that are present.
    public static IncompatibleTargetSDKVersionException fromJson(JSONObject json) {
        // Each labeled block covers a group of keys. A missing key breaks out of its own block
        // only. Any Exception stores failure and breaks out of l1, skipping the return and going
        // to the report path.
        try {
            IncompatibleTargetSDKVersionException result = new IncompatibleTargetSDKVersionException();
            Throwable failure;
            l1: {
                l2: {
                    int counter;
                    try {
                        // Each key is decoded twice, once for has() and once for getString(). Both
                        // calls must produce the same start, length and seed, or the two calls
                        // look at different keys. Here getOffsetAfter("", 0) is 0, giving a seed
                        // of 36743. The read side computes 36742 minus indexOf("", '0', 0), which
                        // is 36742 minus -1, also 36743.
                        char keySeed1 = (char) (36743 - TextUtils.getOffsetAfter("", 0));
                        int keyStart1 = ViewConfiguration.getPressedStateDuration() >> 16;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A packed child position has its top bit set, so the value is negative
                        // and the length is 10 minus -1, which is 11. The read side gets
                        // Color.green(0) + 11, also 11.
                        int keyLength1 = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] key1 = new Object[1];
                        decodeString(keyStart1, keyLength1, keySeed1, key1);
                        if (json.has(((String) key1[0]).intern())) {
                            char readSeed1 = (char) (36742 - TextUtils.indexOf("", '0', 0));
                            float minVolume = AudioTrack.getMinVolume();
                            int readStart1 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            int readLength1 = Color.green(0) + 11;
                            Object[] readKey1 = new Object[1];
                            decodeString(readStart1, readLength1, readSeed1, readKey1);
                            result.applyLambda(json.getString(((String) readKey1[0]).intern()));
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char keySeed2 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 22225);
                        // resolveOpacity(0, 0) returns 0, so the start is 11. The read side gets
                        // 11 - getSize(0), also 11.
                        int keyStart2 = Drawable.resolveOpacity(0, 0) + 11;
                        int keyLength2 = 4 - View.MeasureSpec.getMode(0);
                        Object[] key2 = new Object[1];
                        decodeString(keyStart2, keyLength2, keySeed2, key2);
                        // Breaking here also skips the flowSeed update after the try, so that
                        // update runs only when this key is present and read without error.
                        if (!json.has(((String) key2[0]).intern())) {
                            break l2;
                        }
                        char readSeed2 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22226);
                        int readStart2 = 11 - View.MeasureSpec.getSize(0);
                        int readLength2 = 4 - View.resolveSize(0, 0);
                        Object[] readKey2 = new Object[1];
                        decodeString(readStart2, readLength2, readSeed2, readKey2);
                        String value = json.getString(((String) readKey2[0]).intern());
                        counter = IncompatibleTargetSDKVersionException.flowState = (IncompatibleTargetSDKVersionException.flowSeed + 73)
                                % 128;
                        result.beta = value;
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.flowSeed = (counter + 3) % 128;
                }
                l3: {
                    try {
                        char keySeed3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 19578);
                        // Thread priority lies in -20 to 19. Adding 20 gives 0 to 39, and shifting
                        // right by 6 gives 0, so the start is 15. The read side gets 14 minus -1,
                        // also 15.
                        int keyStart3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                        int keyLength3 = 8 - Drawable.resolveOpacity(0, 0);
                        Object[] key3 = new Object[1];
                        decodeString(keyStart3, keyLength3, keySeed3, key3);
                        if (json.has(((String) key3[0]).intern())) {
                            char readSeed3 = (char) (19577 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int readStart3 = 14 - TextUtils.indexOf("", '0', 0, 0);
                            int readLength3 = TextUtils.getOffsetAfter("", 0) + 8;
                            Object[] args3 = new Object[2];
                            args3[0] = result;
                            Object[] readKey3 = new Object[1];
                            decodeString(readStart3, readLength3, readSeed3, readKey3);
                            args3[1] = json.getString(((String) readKey3[0]).intern());
                            // The arguments array holds the target object first and the string
                            // value second. The target's identity hash is passed as the last
                            // argument.
                            dispatch(args3, 769908812, -769908810, System.identityHashCode(result));
                        }
                        char keySeed4 = (char) (TextUtils.indexOf("", '0', 0) + 33852);
                        // lastIndexOf on an empty string returns -1, so the start is 23. The read
                        // side gets resolveOpacity(0, 0) + 23, also 23.
                        int keyStart4 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
                        int keyLength4 = KeyEvent.normalizeMetaState(0) + 8;
                        Object[] key4 = new Object[1];
                        decodeString(keyStart4, keyLength4, keySeed4, key4);
                        if (json.has(((String) key4[0]).intern())) {
                            char readSeed4 = (char) (33851 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int readStart4 = Drawable.resolveOpacity(0, 0) + 23;
                            int readLength4 = 8 - View.MeasureSpec.getSize(0);
                            Object[] args4 = new Object[2];
                            args4[0] = result;
                            Object[] readKey4 = new Object[1];
                            decodeString(readStart4, readLength4, readSeed4, readKey4);
                            args4[1] = json.getString(((String) readKey4[0]).intern());
                            dispatch(args4, 1169533230, -1169533226, System.identityHashCode(result));
                        }
                        char keySeed5 = (char) (63030 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int keyStart5 = TextUtils.getTrimmedLength("") + 31;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyLength5 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] key5 = new Object[1];
                        decodeString(keyStart5, keyLength5, keySeed5, key5);
                        // An absent key skips both the flowState update and the read below.
                        if (!json.has(((String) key5[0]).intern())) {
                            break l3;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.flowState = (IncompatibleTargetSDKVersionException.flowSeed + 117) % 128;
                    try {
                        char readSeed5 = (char) (TextUtils.indexOf("", '0', 0) + 63031);
                        int readStart5 = 31 - Color.green(0);
                        int readLength5 = 9 - Color.red(0);
                        Object[] readKey5 = new Object[1];
                        decodeString(readStart5, readLength5, readSeed5, readKey5);
                        // This read has its own try block, so a failure here still reaches the
                        // report path with its exception kept.
                        result.applyAlpha(json.getString(((String) readKey5[0]).intern()));
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                }
                l4: {
                    try {
                        char keySeed6 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36655);
                        int keyStart6 = Color.blue(0) + 40;
                        int keyLength6 = 11 - Color.argb(0, 0, 0, 0);
                        Object[] key6 = new Object[1];
                        decodeString(keyStart6, keyLength6, keySeed6, key6);
                        if (json.has(((String) key6[0]).intern())) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char readSeed6 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 36655);
                            int readStart6 = 39 - TextUtils.lastIndexOf("", '0');
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int readLength6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                            Object[] readKey6 = new Object[1];
                            decodeString(readStart6, readLength6, readSeed6, readKey6);
                            // This call runs before the key7 check. The direct assignments to
                            // gamma below come later, so when both keys are present gamma ends
                            // with the key7 value.
                            result.applyGamma(json.getString(((String) readKey6[0]).intern()));
                        }
                        char keySeed7 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 35575);
                        int keyStart7 = TextUtils.lastIndexOf("", '0') + 52;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int keyLength7 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] key7 = new Object[1];
                        decodeString(keyStart7, keyLength7, keySeed7, key7);
                        if (json.has(((String) key7[0]).intern())) {
                            char readSeed7 = (char) (ExpandableListView.getPackedPositionType(0L) + 35575);
                            int readStart7 = TextUtils.indexOf("", '0', 0, 0) + 52;
                            int readLength7 = 6 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] readKey7 = new Object[1];
                            decodeString(readStart7, readLength7, readSeed7, readKey7);
                            String value = json.getString(((String) readKey7[0]).intern());
                            int next = IncompatibleTargetSDKVersionException.flowState + 45;
                            IncompatibleTargetSDKVersionException.flowSeed = next % 128;
                            if (next % 2 == 0) {
                                result.gamma = value;
                                int trap = 85 / 0;
                            } else {
                                result.gamma = value;
                            }
                        }
                        char keySeed8 = (char) (32853 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int keyStart8 = (ViewConfiguration.getLongPressTimeout() >> 16) + 58;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int keyLength8 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] key8 = new Object[1];
                        decodeString(keyStart8, keyLength8, keySeed8, key8);
                        if (!json.has(((String) key8[0]).intern())) {
                            break l4;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.flowState = (IncompatibleTargetSDKVersionException.flowSeed + 27) % 128;
                    try {
                        char readSeed8 = (char) (32854 - KeyEvent.normalizeMetaState(0));
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. Adding 16777274
                        // gives 58, matching keyStart8.
                        int readStart8 = Color.rgb(0, 0, 0) + 16777274;
                        int readLength8 = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] readKey8 = new Object[1];
                        decodeString(readStart8, readLength8, readSeed8, readKey8);
                        result.applyDelta(json.getString(((String) readKey8[0]).intern()));
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                }
                l5: {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char keySeed9 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        // axisFromString("") finds no axis and returns -1, so the start is 67. The
                        // read side gets 66 plus the sign of a positive max volume, also 67.
                        int keyStart9 = 66 - MotionEvent.axisFromString("");
                        int keyLength9 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                        Object[] key9 = new Object[1];
                        decodeString(keyStart9, keyLength9, keySeed9, key9);
                        if (json.has(((String) key9[0]).intern())) {
                            char readSeed9 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int readStart9 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int readLength9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                            Object[] args9 = new Object[2];
                            args9[0] = result;
                            Object[] readKey9 = new Object[1];
                            decodeString(readStart9, readLength9, readSeed9, readKey9);
                            args9[1] = json.getString(((String) readKey9[0]).intern());
                            dispatch(args9, 1828670713, -1828670712, System.identityHashCode(result));
                        }
                        char keySeed10 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyStart10 = 78 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int keyLength10 = Color.blue(0) + 8;
                        Object[] key10 = new Object[1];
                        decodeString(keyStart10, keyLength10, keySeed10, key10);
                        if (json.has(((String) key10[0]).intern())) {
                            char readSeed10 = (char) Color.red(0);
                            int readStart10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 77;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int readLength10 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
                            Object[] readKey10 = new Object[1];
                            decodeString(readStart10, readLength10, readSeed10, readKey10);
                            result.applyChi(json.getString(((String) readKey10[0]).intern()));
                        }
                        char keySeed11 = (char) (26042 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int keyStart11 = TextUtils.indexOf("", "", 0, 0) + 85;
                        // '0' has no mirror, so getMirror returns it unchanged. Its code 48 minus
                        // 32 gives a length of 16.
                        int keyLength11 = AndroidCharacter.getMirror('0') - 32;
                        Object[] key11 = new Object[1];
                        decodeString(keyStart11, keyLength11, keySeed11, key11);
                        if (json.has(((String) key11[0]).intern())) {
                            char readSeed11 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26042);
                            int readStart11 = 85 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int readLength11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                            Object[] readKey11 = new Object[1];
                            decodeString(readStart11, readLength11, readSeed11, readKey11);
                            // This runs after beta was assigned directly from key2, so when both
                            // keys are present this call runs last on beta.
                            result.applyBeta(json.getString(((String) readKey11[0]).intern()));
                        }
                        float maxVolume = AudioTrack.getMaxVolume();
                        char keySeed12 = (char) (52213 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int keyStart12 = TextUtils.getCapsMode("", 0, 0) + 101;
                        // Thread ids stay below 2^22, so the shift gives 0 and the length is 9.
                        // The read side gets getSize(0) + 9, also 9.
                        int keyLength12 = 9 - (android.os.Process.myTid() >> 22);
                        Object[] key12 = new Object[1];
                        decodeString(keyStart12, keyLength12, keySeed12, key12);
                        if (!json.has(((String) key12[0]).intern())) {
                            break l5;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.flowState = (IncompatibleTargetSDKVersionException.flowSeed + 27) % 128;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char readSeed12 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52211);
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        int readStart12 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 100;
                        int readLength12 = View.MeasureSpec.getSize(0) + 9;
                        Object[] readKey12 = new Object[1];
                        decodeString(readStart12, readLength12, readSeed12, readKey12);
                        String value = json.getString(((String) readKey12[0]).intern());
                        int seedState = IncompatibleTargetSDKVersionException.flowSeed;
                        // This assignment comes after applyLambda from the first key, so when both
                        // keys are present lambda ends with this value.
                        result.lambda = value;
                        int next = seedState + 115;
                        IncompatibleTargetSDKVersionException.flowState = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                }
                try {
                    return result;
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            // Reports the failure through a reflectively resolved method, then rethrows it.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Only reached after a failure. A format string is decoded from a span beyond all the
            // key spans and passed, together with the exception and its message, to a report
            // method.
            char formatSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int formatStart = 176 - View.MeasureSpec.getMode(0);
            int formatLength = 66 - TextUtils.indexOf("", "", 0);
            Object[] formatOut = new Object[1];
            decodeString(formatStart, formatLength, formatSeed, formatOut);
            String format = ((String) formatOut[0]).intern();
            Object[] formatArgs = {failure.getMessage()};
            try {
                Object[] reportArgs = new Object[3];
                reportArgs[2] = formatArgs;
                reportArgs[1] = format;
                reportArgs[0] = failure;
                // The Method object is looked up by id. On a miss it is resolved with the
                // parameter types Throwable, String and Object[]. It is invoked with a null
                // receiver, so it must be static.
                Object cached = ReflectionCache.getCached(1704912201);
                ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(ImageFormat.getBitsPerPixel(0) + 12881, 51 - TextUtils.indexOf("", ""),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 14216), -784477427, "BuildConfig",
                        new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, reportArgs);
            } catch (Throwable caught) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. The cause is thrown instead so callers see the
                // original error.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // If reporting returns normally, the original failure is still thrown, so a partly
            // filled result is never returned.
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, passes through rethrow, and its result is
            // thrown. The method therefore ends either with a fully processed result or with an
            // exception.
            throw rethrow(undeclared);
        }
    }
}
