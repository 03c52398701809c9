package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/*
 * Holds the static state used to rebuild hidden text, and the routines that turn
 * encoded character data into strings.
 */
public final class IncompatibleTargetSDKVersionException {
    /**
     * Both counters are only stepped modulo 128 in this file and never feed into the decoded text.
     */
    public static int callIndex;
    public static int callState;
    /**
     * key and chars must be set before decodeChars runs. startIndex + length may not exceed
     * chars.length, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static long key;
    public static char[] chars;

    /** Decodes {@code length} characters of {@link #chars} starting at {@code startIndex} into {@code output[0]}. */
    public static void decodeChars(int startIndex, int length, char xorKey, Object[] output) {
        isDeviceProtectedStorage sdkind = new isDeviceProtectedStorage();
        // A negative length throws NegativeArraySizeException here. A length of 0 yields an empty
        // string.
        long[] temp = new long[length];
        sdkind.values = 0;
        while (sdkind.values < length) {
            // Each output char is the source char XOR a fixed constant, XOR the index times
            // (constant XOR key), XOR xorKey. At index 0 the product is zero, so the first char
            // ignores key. Only the low 16 bits of each term survive the char cast when the result
            // is stored.
            temp[sdkind.values] = ((char) (int) (chars[startIndex + sdkind.values] ^ 0x974ca465d4ab7ce1L)) ^ (((long) sdkind.values) * (0x974ca465d4ab7ce1L ^ key)) ^ ((long) xorKey);
            sdkind.values++;
        }
        // This local array shadows the static chars field for the rest of the method.
        char[] chars = new char[length];
        sdkind.values = 0;
        while (sdkind.values < length) {
            chars[sdkind.values] = (char) ((int) temp[sdkind.values]);
            sdkind.values++;
        }
        output[0] = new String(chars);
    }

    public String detail = "";
    public String marker = "";

    /** Strips an optional decoded prefix and applies a series of decoded substring replacements. */
    public static String decryptString(String str) {
        callIndex = (callState + 81) % 128;
        char c0 = (char) TextUtils.getOffsetBefore("", 0);
        int s0 = 242 - (KeyEvent.getMaxKeyCode() >> 16);
        int l0 = -16777197 - Color.rgb(0, 0, 0);
        Object[] p0 = new Object[1];
        decodeChars(s0, l0, c0, p0);
        // A null str throws NullPointerException here.
        if (str.startsWith(((String) p0[0]).intern())) {
            callState = (callIndex + 91) % 128;
            char c1 = (char) ExpandableListView.getPackedPositionType(0L);
            int s1 = -16776974 - Color.rgb(0, 0, 0);
            int l1 = View.MeasureSpec.getMode(0) + 19;
            Object[] p1 = new Object[1];
            decodeChars(s1, l1, c1, p1);
            // replace removes every occurrence of the prefix text, not only the leading one.
            str = str.replace(((String) p1[0]).intern(), "");
        }
        char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int s1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 261;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Adds 1 when the scroll friction is positive and subtracts 1 when it is negative, giving
        // 11 for positive friction.
        int l1 = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 10;
        Object[] p2 = new Object[1];
        decodeChars(s1, l1, c1, p2);
        String t1 = ((String) p2[0]).intern();
        char c2 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47280);
        int s2 = 271 - TextUtils.indexOf("", '0');
        int l2 = 1 - TextUtils.indexOf("", '0');
        Object[] p3 = new Object[1];
        decodeChars(s2, l2, c2, p3);
        // Replacements run in sequence on the previous result. Reordering them can create or
        // remove matches for later patterns and change the output.
        String t2 = str.replace(t1, ((String) p3[0]).intern());
        char c3 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int s3 = TextUtils.getCapsMode("", 0, 0) + 274;
        int l3 = 18 - ExpandableListView.getPackedPositionType(0L);
        Object[] p4 = new Object[1];
        decodeChars(s3, l3, c3, p4);
        String t3 = ((String) p4[0]).intern();
        char c4 = (char) (TextUtils.lastIndexOf("", '0', 0) + 25972);
        int s4 = 292 - View.MeasureSpec.getSize(0);
        int l4 = 1 - android.os.Process.getGidForName("");
        Object[] p5 = new Object[1];
        decodeChars(s4, l4, c4, p5);
        String t4 = t2.replace(t3, ((String) p5[0]).intern());
        char c5 = (char) Color.blue(0);
        int s5 = 294 - View.resolveSizeAndState(0, 0, 0);
        int l5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
        Object[] p6 = new Object[1];
        decodeChars(s5, l5, c5, p6);
        String t5 = ((String) p6[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c6 = (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1);
        int s6 = View.MeasureSpec.getMode(0) + 313;
        int l6 = (ViewConfiguration.getTapTimeout() >> 16) + 2;
        Object[] p7 = new Object[1];
        decodeChars(s6, l6, c6, p7);
        String t6 = t4.replace(t5, ((String) p7[0]).intern());
        char c7 = (char) View.MeasureSpec.getMode(0);
        int s7 = (ViewConfiguration.getTouchSlop() >> 8) + 315;
        int l7 = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] p8 = new Object[1];
        decodeChars(s7, l7, c7, p8);
        String t7 = ((String) p8[0]).intern();
        char c8 = (char) (MotionEvent.axisFromString("") + 791);
        int s8 = 325 - ImageFormat.getBitsPerPixel(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int l8 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 1;
        Object[] p9 = new Object[1];
        decodeChars(s8, l8, c8, p9);
        String t8 = t6.replace(t7, ((String) p9[0]).intern());
        char c9 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int s9 = (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 329;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsed time since boot makes l9 = 15.
        int l9 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 14;
        Object[] p10 = new Object[1];
        decodeChars(s9, l9, c9, p10);
        String t9 = ((String) p10[0]).intern();
        char c10 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6904);
        int s10 = TextUtils.lastIndexOf("", '0', 0) + 344;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int l10 = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 1;
        Object[] p11 = new Object[1];
        decodeChars(s10, l10, c10, p11);
        String t10 = t8.replace(t9, ((String) p11[0]).intern());
        char c11 = (char) (Color.rgb(0, 0, 0) + 16777367);
        int s11 = 345 - Color.alpha(0);
        int l11 = 7 - Color.alpha(0);
        Object[] p12 = new Object[1];
        decodeChars(s11, l11, c11, p12);
        String t11 = ((String) p12[0]).intern();
        char c12 = (char) (TextUtils.indexOf("", "") + 57941);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int s12 = 353 - (scrollFriction1 > 0.0f ? 1 : (scrollFriction1 == 0.0f ? 0 : -1));
        int l12 = 2 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] p13 = new Object[1];
        decodeChars(s12, l12, c12, p13);
        String t12 = t10.replace(t11, ((String) p13[0]).intern());
        char c13 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int s13 = MotionEvent.axisFromString("") + 355;
        long uptimeMillis = SystemClock.uptimeMillis();
        int l13 = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 9;
        Object[] p14 = new Object[1];
        decodeChars(s13, l13, c13, p14);
        String t13 = ((String) p14[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c14 = (char) ((packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 17348);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int s14 = (elapsedRealtime1 < 0L ? -1 : (elapsedRealtime1 == 0L ? 0 : 1)) + 363;
        int l14 = 1 - View.resolveSize(0, 0);
        Object[] p15 = new Object[1];
        decodeChars(s14, l14, c14, p15);
        return t12.replace(t13, ((String) p15[0]).intern());
    }
}
