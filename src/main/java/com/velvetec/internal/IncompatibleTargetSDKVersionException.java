/*
 * Stores twelve strings and converts them to and from a JSONObject whose keys never appear as
 * literals. Each key, message and replacement string is rebuilt by decodeChars from the static
 * chars table, which the static initializer fills through loadTable before any other member can
 * run. fromJson tests each decoded key and copies its value through a setter, a direct field
 * write, or BuildConfig, whose first two int arguments pick the field; toJson writes every field
 * back under matching keys. decryptString rewrites a string through a chain of decoded
 * replacements, and BuildConfig also maps a String array through it into a sorted set. Every
 * accessor and setter, and the conversion code, advance the shared counters callState and
 * callIndex.
 */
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
import java.nio.ByteBuffer;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Holds twelve string fields behind accessors whose names do not match the fields, for example
 * getRegion reads detail. Every accessor also advances the shared static counters.
 * <p>
 * Holds the static state used to rebuild hidden text, and the routines that turn
 * encoded character data into strings.
 */
public final class IncompatibleTargetSDKVersionException {
    // Call counters advanced by the members of this class.
    /**
     * Both counters are static, so all instances share them. Every update is taken modulo 128,
     * which keeps them in 0..127.
     */
    public static int callState;
    public static int callIndex;
    /**
     * Mixed into the per-position mask in decodeChars, where each index is multiplied by this key
     * XORed with a fixed constant; loadTable sets it.
     */
    public static long key;
    /**
     * The encoded table that decodeChars reads. loadTable fills it with 13244 entries, so every
     * startIndex + length passed to decodeChars must stay within 13244, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] chars;

    /**
     * Every text field starts as "" rather than null.
     * Fields start as empty strings. setSessionKey and setLabel turn a null argument into "", but
     * the other setters store null as given.
     */
    public String accountId = "";
    /**
     * No setter writes this field; fromJson stores it directly, and getDescription and toJson read
     * it.
     */
    public String description = "";
    /**
     * Written by BuildConfig selector 2, which stores null as given, and read by getCategory.
     */
    public String category = "";
    /**
     * Written by BuildConfig selector 4 and read by getDeviceId.
     */
    public String deviceId = "";
    public String code = "";
    /**
     * Backs getRegion and setRegion; fromJson fills it through setRegion.
     */
    public String detail = "";
    /**
     * Stored directly by fromJson rather than through a setter; getUrl reads it.
     */
    public String url = "";
    public String code2 = "";
    /**
     * Written only by BuildConfig selector 1, which stores "" for a null argument; getMarker reads
     * it.
     */
    public String marker = "";
    /**
     * Written by setLabel and returned by BuildConfig selector 3, the only field BuildConfig
     * reads.
     */
    public String label = "";
    /**
     * Backs getSessionKey and setSessionKey.
     */
    public String reference = "";
    /**
     * Stored directly by fromJson; getNotes reads it.
     */
    public String notes = "";

    static {
        callIndex = 1;
        // Runs before the rest of the static work, so chars and key exist before decodeChars can
        // be reached; every key, message and replacement string in this class depends on this
        // table.
        loadTable();
        Color.blue(0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        View.resolveSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "");
        KeyEvent.getMaxKeyCode();
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myTid();
        Color.alpha(0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        Color.green(0);
        Color.green(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.argb(0, 0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", "", 0, 0);
        // Nothing above assigns callState, so it still holds its default 0 and i is 5. callIndex
        // therefore becomes 5, replacing the 1 set at the start, and 5 is odd, so the branch below
        // is not taken.
        int i = callState + 5;
        callIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * For the field cases, objArr[0] is the instance and objArr[1] the value, and the method
     * returns null. Selector 3 returns label. Every other selector treats objArr[0] as a String
     * array and returns a TreeSet of its decryptString results.
     */
    public static Object BuildConfig(Object[] objArr, int i, int i2, int i3) {
        try {
            // The operation is selected by combining the three keys.
            int i4 = ~i;
            // Checked bit by bit over all eight combinations of the three inputs, the bitwise
            // terms add up to 433 * (i - i2), so selector equals i + i2 with int wraparound and i3
            // has no effect. Example: fromJson passes 769908812 and -769908810, giving 2, the
            // category case; the identity hash it passes as i3 does not change the choice.
            int selector = (~(i | i2) | ~(i3 | i4)) * 433
                    + ((~(~i2 | i3) | i4) * -433 + (~(~i3 | i4 | i2) * 433 + (i2 * 434 + i * -432)));
            switch (selector) {
                case 1: {
                    IncompatibleTargetSDKVersionException nstance2 = (IncompatibleTargetSDKVersionException) objArr[0];
                    String str = (String) objArr[1];
                    int state = callState;
                    // callIndex is updated before the null test, so it moves whether or not str is
                    // null; the second update below happens only for a non-null str.
                    callIndex = (state + 91) % 128;
                    if (str != null) {
                        nstance2.marker = str;
                        state += 43;
                        callIndex = state % 128;
                        return null;
                    }
                    // A null value is stored as "", as setSessionKey and setLabel do; the category
                    // and deviceId cases keep null.
                    nstance2.marker = "";
                    return null;
                }
                case 2: {
                    IncompatibleTargetSDKVersionException nstance = (IncompatibleTargetSDKVersionException) objArr[0];
                    String str = (String) objArr[1];
                    int index = callIndex;
                    callState = (index + 77) % 128;
                    nstance.category = str;
                    int i5 = index + 9;
                    callState = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                case 3: {
                    IncompatibleTargetSDKVersionException nstance3 = (IncompatibleTargetSDKVersionException) objArr[0];
                    int i5 = callState + 59;
                    callIndex = i5 % 128;
                    int i6 = i5 % 2;
                    // The read-only case: label is read and returned, and no field is written.
                    String str2 = nstance3.label;
                    if (i6 == 0) {
                        throw null;
                    }
                    return str2;
                }
                case 4: {
                    IncompatibleTargetSDKVersionException nstance4 = (IncompatibleTargetSDKVersionException) objArr[0];
                    String str = (String) objArr[1];
                    int i5 = callState + 17;
                    callIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        nstance4.deviceId = str;
                        throw null;
                    }
                    nstance4.deviceId = str;
                    return null;
                }
                default: {
                    // Any selector other than 1 to 4 lands here, including 0 and negative sums.
                    // objArr[0] must then be a String[], or the cast throws ClassCastException,
                    // which the outer catch passes on.
                    String[] strArr = (String[]) objArr[0];
                    // A null array and an empty array both end at the bottom of this branch, which
                    // returns a new empty TreeSet.
                    if (strArr != null) {
                        int i7 = callState + 3;
                        callIndex = i7 % 128;
                        if (i7 % 2 == 0) {
                            throw null;
                        }
                        if (strArr.length != 0) {
                            // TreeSet orders the converted strings by natural String order and
                            // keeps one copy of each. Example: if three inputs converted to "b",
                            // "a" and "b", the set would hold [a, b].
                            TreeSet<Object> treeSet = new TreeSet<>();
                            try {
                                for (String str3 : strArr) {
                                    // A null element makes decryptString throw
                                    // NullPointerException at startsWith. That ends the loop and
                                    // sends control to the catch below, with the entries collected
                                    // so far still in the set.
                                    String converted = decryptString(str3);
                                    if (converted != null) {
                                        treeSet.add(converted);
                                    }
                                    // Advanced once per element, so the final counter value
                                    // depends on the array length.
                                    callIndex = (callState + 63) % 128;
                                }
                                callState = (callIndex + 73) % 128;
                                return treeSet;
                            } catch (Exception failure) {
                                // The sign of elapsedRealtime is positive on a running device,
                                // which gives seed 46328. With a small edge slop, and a drawing
                                // cache size below 2^24, both shifts add nothing, so the message
                                // spans 44 entries from 13200 and ends exactly at entry 13243, the
                                // last of the table.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char ch = (char) (46329 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int offset = 13200 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int shift = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] decoded = new Object[1];
                                decodeChars(offset, shift, ch, decoded);
                                String message = ((String) decoded[0]).intern();
                                Object[] details = {failure.getMessage()};
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = details;
                                    args[1] = message;
                                    // The three slots match the (boolean, String, Object[])
                                    // parameter list below: the flag false, the decoded message,
                                    // and an array whose only element is the failure's own
                                    // message.
                                    args[0] = Boolean.FALSE;
                                    // getCached is tried first. Only when it returns null is the
                                    // Method obtained through MethodRegistry.resolve, with fixed
                                    // arguments and that parameter list. The call is static, so
                                    // invoke receives null as its receiver.
                                    Object cached = MethodRegistry.getCached(132295605);
                                    ((Method) (cached == null
                                            ? MethodRegistry.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 12881,
                                            51 - Color.green(0), (char) (ImageFormat.getBitsPerPixel(0) + 14216),
                                            -1287545359, "BoundaryCalculationWorker",
                                            new Class[]{boolean.class, String.class, Object[].class}) : cached))
                                            .invoke(null, args);
                                    // After the report returns, the set is handed back with
                                    // whatever entries were added before the failure, so the
                                    // caller gets a partial result rather than an exception.
                                    return treeSet;
                                } catch (Throwable invokeFailure) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException. Its cause is rethrown so callers
                                    // see the target's own exception; a throwable with no cause,
                                    // such as an access failure, is rethrown as it is.
                                    Throwable cause = invokeFailure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invokeFailure;
                                }
                            }
                        }
                    }
                    TreeSet<Object> treeSet2 = new TreeSet<>();
                    // The empty-result path still advances callIndex from callState.
                    callIndex = (callState + 37) % 128;
                    return treeSet2;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrowUnchecked lets checked throwables pass out of a method that declares none.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /** Decodes {@code length} characters of {@link #chars} starting at {@code startIndex} into {@code output[0]}. */
    public static void decodeChars(int startIndex, int length, char xorKey, Object[] output) {
        // One DecodeIndex is the loop counter for both passes and is reset to 0 between them.
        DecodeIndex cursor = new DecodeIndex();
        // A long array holds each intermediate value because the per-position mask is a 64-bit
        // product. Only the low 16 bits survive the char cast in the second pass.
        long[] temp = new long[length];
        cursor.index = 0;
        while (cursor.index < length) {
            // Each value is the table char XOR the low 16 bits of the constant, XOR index *
            // (constant ^ key), XOR xorKey. At index 0 the product term is 0, so the first
            // character depends only on the table entry, the constant and xorKey. Later positions
            // add a mask that changes with the index, so equal table chars decode differently at
            // different positions.
            temp[cursor.index] = ((char) (int) (chars[startIndex + cursor.index] ^ 0x974ca465d4ab7ce1L)) ^ (((long) cursor.index) * (0x974ca465d4ab7ce1L ^ key)) ^ ((long) xorKey);
            cursor.index++;
        }
        // This local array shadows the static chars field; from here on, chars means the output
        // buffer.
        char[] chars = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
            // Narrowing to char keeps the low 16 bits of each long. A length of 0 skips both loops
            // and yields an empty string; a negative length has already thrown
            // NegativeArraySizeException when temp was allocated.
            chars[cursor.index] = (char) ((int) temp[cursor.index]);
            cursor.index++;
        }
        // The result comes back through output[0] rather than a return value, so callers pass a
        // one-slot array and cast its element to String.
        output[0] = new String(chars);
    }

    /** Strips an optional decoded prefix and applies a series of decoded substring replacements. */
    public static String decryptString(String str) {
        // A null str throws NullPointerException at startsWith below. Each later step decodes a
        // target and a substitute, then calls String.replace on the running result. Order matters,
        // because a later target can match text that an earlier substitute produced.
        callIndex = (callState + 81) % 128;
        char c0 = (char) TextUtils.getOffsetBefore("", 0);
        int s0 = 242 - (KeyEvent.getMaxKeyCode() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so l0 = -16777197 +
        // 16777216 = 19. getMaxKeyCode is far below 65536, so s0 is 242, and the prefix is the 19
        // entries starting at 242.
        int l0 = -16777197 - Color.rgb(0, 0, 0);
        Object[] p0 = new Object[1];
        decodeChars(s0, l0, c0, p0);
        // The prefix test only decides whether stripping happens. The removal below uses replace,
        // which deletes every occurrence of its target, not just the leading one.
        if (str.startsWith(((String) p0[0]).intern())) {
            callState = (callIndex + 91) % 128;
            char c1 = (char) ExpandableListView.getPackedPositionType(0L);
            // The same arithmetic as above gives -16776974 + 16777216 = 242, and getMode(0) is 0,
            // so this target also spans 19 entries from 242.
            int s1 = -16776974 - Color.rgb(0, 0, 0);
            int l1 = View.MeasureSpec.getMode(0) + 19;
            Object[] p1 = new Object[1];
            decodeChars(s1, l1, c1, p1);
            str = str.replace(((String) p1[0]).intern(), "");
        }
        char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int s1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 261;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is positive, so its sign is 1 and the first target spans 11 entries
        // from 261.
        int l1 = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 10;
        Object[] p2 = new Object[1];
        decodeChars(s1, l1, c1, p2);
        String t1 = ((String) p2[0]).intern();
        char c2 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47280);
        // indexOf on an empty string finds nothing and returns -1, so the substitute starts at 272
        // and is 2 entries long.
        int s2 = 271 - TextUtils.indexOf("", '0');
        int l2 = 1 - TextUtils.indexOf("", '0');
        Object[] p3 = new Object[1];
        decodeChars(s2, l2, c2, p3);
        String t2 = str.replace(t1, ((String) p3[0]).intern());
        char c3 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int s3 = TextUtils.getCapsMode("", 0, 0) + 274;
        // getPackedPositionType(0L) is 0, so this target is 18 entries long, starting at 274.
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
        // lastIndexOf on an empty string returns -1, so l7 = 11 and this target covers 315 to 325.
        int l7 = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] p8 = new Object[1];
        decodeChars(s7, l7, c7, p8);
        String t7 = ((String) p8[0]).intern();
        char c8 = (char) (MotionEvent.axisFromString("") + 791);
        // getBitsPerPixel for format 0 returns -1, so the substitute starts at 326, directly after
        // the previous target.
        int s8 = 325 - ImageFormat.getBitsPerPixel(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int l8 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 1;
        Object[] p9 = new Object[1];
        decodeChars(s8, l8, c8, p9);
        String t8 = t6.replace(t7, ((String) p9[0]).intern());
        char c9 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild sets the top bit, so its value is negative and s9 = -1 + 329 =
        // 328.
        int s9 = (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 329;
        long elapsedRealtime = SystemClock.elapsedRealtime();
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
        // axisFromString("") returns -1 for an unknown name, so s13 = 354; a positive uptime makes
        // the length 10.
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
        // The last replacement is returned directly. Its one-entry substitute at 364 is the
        // highest table position this method decodes.
        return t12.replace(t13, ((String) p15[0]).intern());
    }

    // Fills the static character table from its encoded form and sets the key.
    public static void loadTable() {
        // ISO-8859-1 turns each char of the source string into one byte. ByteBuffer reads bytes in
        // big-endian order two per char, so filling 13244 chars needs at least 26488 bytes; fewer
        // makes get throw BufferUnderflowException, which rethrowUnchecked passes on.
        try {
            byte[] data = "".getBytes("ISO-8859-1");
            char[] table = new char[13244];
            ByteBuffer.wrap(data).asCharBuffer().get(table, 0, 13244);
            // Assigned only after get succeeds, so a failed copy leaves the previous table in
            // place.
            chars = table;
            key = 5175966777593127184L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Decodes each JSON key at run time and copies the values of the keys that are present.
    public static IncompatibleTargetSDKVersionException fromJson(JSONObject json) {
        try {
            // Each of the twelve fields takes the same steps: decode the key, test json.has,
            // decode the key again for getString, then store. An absent key leaves the field at
            // its default "". Any Exception, such as a JSONException from getString, leaves the l1
            // block and reaches the report code at its end.
            IncompatibleTargetSDKVersionException result = new IncompatibleTargetSDKVersionException();
            Throwable failure;
            l1: {
                l2: {
                    int counter;
                    try {
                        char keySeed1 = (char) (36743 - TextUtils.getOffsetAfter("", 0));
                        int keyStart1 = ViewConfiguration.getPressedStateDuration() >> 16;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int keyLength1 = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] key1 = new Object[1];
                        decodeChars(keyStart1, keyLength1, keySeed1, key1);
                        // getPackedPositionForChild sets the top bit, so keyLength1 = 10 - (-1) =
                        // 11. The read below starts at 0, the sign of the zero minimum volume,
                        // with length Color.green(0) + 11 = 11, the same range toJson uses for
                        // accountId.
                        if (json.has(((String) key1[0]).intern())) {
                            char readSeed1 = (char) (36742 - TextUtils.indexOf("", '0', 0));
                            float minVolume = AudioTrack.getMinVolume();
                            int readStart1 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            int readLength1 = Color.green(0) + 11;
                            Object[] readKey1 = new Object[1];
                            decodeChars(readStart1, readLength1, readSeed1, readKey1);
                            // getString throws JSONException if its separately decoded key is
                            // missing, even when has found the first key.
                            result.setAccountId(json.getString(((String) readKey1[0]).intern()));
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char keySeed2 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 22225);
                        int keyStart2 = Drawable.resolveOpacity(0, 0) + 11;
                        int keyLength2 = 4 - View.MeasureSpec.getMode(0);
                        Object[] key2 = new Object[1];
                        decodeChars(keyStart2, keyLength2, keySeed2, key2);
                        // Breaking here also skips the callIndex update after the try, so that
                        // update runs only when this key is present and read without error.
                        if (!json.has(((String) key2[0]).intern())) {
                            break l2;
                        }
                        char readSeed2 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22226);
                        int readStart2 = 11 - View.MeasureSpec.getSize(0);
                        int readLength2 = 4 - View.resolveSize(0, 0);
                        Object[] readKey2 = new Object[1];
                        decodeChars(readStart2, readLength2, readSeed2, readKey2);
                        String value = json.getString(((String) readKey2[0]).intern());
                        // counter is assigned only on this path, and the labelled breaks make it
                        // definitely assigned before its use after the try.
                        counter = IncompatibleTargetSDKVersionException.callState = (IncompatibleTargetSDKVersionException.callIndex + 73)
                                % 128;
                        // Stored directly, so no setter runs for this field.
                        result.description = value;
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.callIndex = (counter + 3) % 128;
                }
                l3: {
                    try {
                        char keySeed3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 19578);
                        int keyStart3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                        int keyLength3 = 8 - Drawable.resolveOpacity(0, 0);
                        Object[] key3 = new Object[1];
                        decodeChars(keyStart3, keyLength3, keySeed3, key3);
                        if (json.has(((String) key3[0]).intern())) {
                            char readSeed3 = (char) (19577 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int readStart3 = 14 - TextUtils.indexOf("", '0', 0, 0);
                            int readLength3 = TextUtils.getOffsetAfter("", 0) + 8;
                            Object[] args3 = new Object[2];
                            args3[0] = result;
                            Object[] readKey3 = new Object[1];
                            decodeChars(readStart3, readLength3, readSeed3, readKey3);
                            args3[1] = json.getString(((String) readKey3[0]).intern());
                            // i + i2 = 769908812 - 769908810 = 2, so BuildConfig stores the value
                            // in category.
                            BuildConfig(args3, 769908812, -769908810, System.identityHashCode(result));
                        }
                        char keySeed4 = (char) (TextUtils.indexOf("", '0', 0) + 33852);
                        int keyStart4 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
                        int keyLength4 = KeyEvent.normalizeMetaState(0) + 8;
                        Object[] key4 = new Object[1];
                        decodeChars(keyStart4, keyLength4, keySeed4, key4);
                        if (json.has(((String) key4[0]).intern())) {
                            char readSeed4 = (char) (33851 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int readStart4 = Drawable.resolveOpacity(0, 0) + 23;
                            int readLength4 = 8 - View.MeasureSpec.getSize(0);
                            Object[] args4 = new Object[2];
                            args4[0] = result;
                            Object[] readKey4 = new Object[1];
                            decodeChars(readStart4, readLength4, readSeed4, readKey4);
                            args4[1] = json.getString(((String) readKey4[0]).intern());
                            // 1169533230 - 1169533226 = 4, so BuildConfig stores the value in
                            // deviceId.
                            BuildConfig(args4, 1169533230, -1169533226, System.identityHashCode(result));
                        }
                        char keySeed5 = (char) (63030 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int keyStart5 = TextUtils.getTrimmedLength("") + 31;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyLength5 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] key5 = new Object[1];
                        decodeChars(keyStart5, keyLength5, keySeed5, key5);
                        // An absent key skips both the callState update and the read below.
                        if (!json.has(((String) key5[0]).intern())) {
                            break l3;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    // Reached only when the fifth key is present, just before its value is read.
                    IncompatibleTargetSDKVersionException.callState = (IncompatibleTargetSDKVersionException.callIndex + 117) % 128;
                    try {
                        char readSeed5 = (char) (TextUtils.indexOf("", '0', 0) + 63031);
                        int readStart5 = 31 - Color.green(0);
                        int readLength5 = 9 - Color.red(0);
                        Object[] readKey5 = new Object[1];
                        decodeChars(readStart5, readLength5, readSeed5, readKey5);
                        // setTitle writes code, the field that getTitle returns and that toJson
                        // writes fifth.
                        result.setTitle(json.getString(((String) readKey5[0]).intern()));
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
                        decodeChars(keyStart6, keyLength6, keySeed6, key6);
                        if (json.has(((String) key6[0]).intern())) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char readSeed6 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 36655);
                            int readStart6 = 39 - TextUtils.lastIndexOf("", '0');
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int readLength6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                            Object[] readKey6 = new Object[1];
                            decodeChars(readStart6, readLength6, readSeed6, readKey6);
                            // setRegion writes detail.
                            result.setRegion(json.getString(((String) readKey6[0]).intern()));
                        }
                        char keySeed7 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 35575);
                        int keyStart7 = TextUtils.lastIndexOf("", '0') + 52;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int keyLength7 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] key7 = new Object[1];
                        decodeChars(keyStart7, keyLength7, keySeed7, key7);
                        if (json.has(((String) key7[0]).intern())) {
                            char readSeed7 = (char) (ExpandableListView.getPackedPositionType(0L) + 35575);
                            int readStart7 = TextUtils.indexOf("", '0', 0, 0) + 52;
                            int readLength7 = 6 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] readKey7 = new Object[1];
                            decodeChars(readStart7, readLength7, readSeed7, readKey7);
                            // The value goes straight into url without a setter; the counters take
                            // the update below instead.
                            String value = json.getString(((String) readKey7[0]).intern());
                            int next = IncompatibleTargetSDKVersionException.callState + 45;
                            IncompatibleTargetSDKVersionException.callIndex = next % 128;
                            if (next % 2 == 0) {
                                result.url = value;
                                int trap = 85 / 0;
                            } else {
                                result.url = value;
                            }
                        }
                        char keySeed8 = (char) (32853 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int keyStart8 = (ViewConfiguration.getLongPressTimeout() >> 16) + 58;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int keyLength8 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] key8 = new Object[1];
                        decodeChars(keyStart8, keyLength8, keySeed8, key8);
                        if (!json.has(((String) key8[0]).intern())) {
                            break l4;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.callState = (IncompatibleTargetSDKVersionException.callIndex + 27) % 128;
                    try {
                        char readSeed8 = (char) (32854 - KeyEvent.normalizeMetaState(0));
                        int readStart8 = Color.rgb(0, 0, 0) + 16777274;
                        int readLength8 = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] readKey8 = new Object[1];
                        decodeChars(readStart8, readLength8, readSeed8, readKey8);
                        // setCode writes code2, which is separate from the code field that
                        // setTitle fills.
                        result.setCode(json.getString(((String) readKey8[0]).intern()));
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                }
                l5: {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char keySeed9 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        int keyStart9 = 66 - MotionEvent.axisFromString("");
                        int keyLength9 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                        Object[] key9 = new Object[1];
                        decodeChars(keyStart9, keyLength9, keySeed9, key9);
                        if (json.has(((String) key9[0]).intern())) {
                            char readSeed9 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int readStart9 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int readLength9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                            Object[] args9 = new Object[2];
                            args9[0] = result;
                            Object[] readKey9 = new Object[1];
                            decodeChars(readStart9, readLength9, readSeed9, readKey9);
                            args9[1] = json.getString(((String) readKey9[0]).intern());
                            // 1828670713 - 1828670712 = 1, so BuildConfig stores the value in
                            // marker and turns null into "".
                            BuildConfig(args9, 1828670713, -1828670712, System.identityHashCode(result));
                        }
                        char keySeed10 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyStart10 = 78 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int keyLength10 = Color.blue(0) + 8;
                        Object[] key10 = new Object[1];
                        decodeChars(keyStart10, keyLength10, keySeed10, key10);
                        if (json.has(((String) key10[0]).intern())) {
                            char readSeed10 = (char) Color.red(0);
                            int readStart10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 77;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int readLength10 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
                            Object[] readKey10 = new Object[1];
                            decodeChars(readStart10, readLength10, readSeed10, readKey10);
                            result.setLabel(json.getString(((String) readKey10[0]).intern()));
                        }
                        char keySeed11 = (char) (26042 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int keyStart11 = TextUtils.indexOf("", "", 0, 0) + 85;
                        // getMirror('0') returns '0' unchanged, since digits have no mirror, and
                        // '0' is 48, so keyLength11 = 16. The read below also spans 16 entries
                        // from 85, as does the reference key in toJson.
                        int keyLength11 = AndroidCharacter.getMirror('0') - 32;
                        Object[] key11 = new Object[1];
                        decodeChars(keyStart11, keyLength11, keySeed11, key11);
                        if (json.has(((String) key11[0]).intern())) {
                            char readSeed11 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26042);
                            int readStart11 = 85 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int readLength11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                            Object[] readKey11 = new Object[1];
                            decodeChars(readStart11, readLength11, readSeed11, readKey11);
                            // setSessionKey stores the value in reference.
                            result.setSessionKey(json.getString(((String) readKey11[0]).intern()));
                        }
                        float maxVolume = AudioTrack.getMaxVolume();
                        char keySeed12 = (char) (52213 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int keyStart12 = TextUtils.getCapsMode("", 0, 0) + 101;
                        // myTid shifted right by 22 is 0 for any thread id below 4194304, which
                        // makes the length 9.
                        int keyLength12 = 9 - (android.os.Process.myTid() >> 22);
                        Object[] key12 = new Object[1];
                        decodeChars(keyStart12, keyLength12, keySeed12, key12);
                        if (!json.has(((String) key12[0]).intern())) {
                            break l5;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                    IncompatibleTargetSDKVersionException.callState = (IncompatibleTargetSDKVersionException.callIndex + 27) % 128;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char readSeed12 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52211);
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        int readStart12 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 100;
                        int readLength12 = View.MeasureSpec.getSize(0) + 9;
                        Object[] readKey12 = new Object[1];
                        decodeChars(readStart12, readLength12, readSeed12, readKey12);
                        String value = json.getString(((String) readKey12[0]).intern());
                        int seedState = IncompatibleTargetSDKVersionException.callIndex;
                        // Stored directly in notes, with no setter.
                        result.notes = value;
                        int next = seedState + 115;
                        IncompatibleTargetSDKVersionException.callState = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break l1;
                    }
                }
                try {
                    // The normal end of the l1 block, reached after all twelve keys are handled. A
                    // failure leaves through break l1 instead and skips this return.
                    return result;
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            // Reports the failure through a reflectively resolved method, then rethrows it.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Group 0 packs to 0, so the seed is 0. getMode(0) is 0, and indexOf of "" in "" is 0,
            // so the message spans 66 entries from 176.
            char formatSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int formatStart = 176 - View.MeasureSpec.getMode(0);
            int formatLength = 66 - TextUtils.indexOf("", "", 0);
            Object[] formatOut = new Object[1];
            decodeChars(formatStart, formatLength, formatSeed, formatOut);
            String format = ((String) formatOut[0]).intern();
            Object[] formatArgs = {failure.getMessage()};
            try {
                Object[] reportArgs = new Object[3];
                reportArgs[2] = formatArgs;
                reportArgs[1] = format;
                // The slots follow the (Throwable, String, Object[]) parameter list: the failure
                // itself, the decoded message, and an array holding the failure's message.
                reportArgs[0] = failure;
                // Same lookup as in BuildConfig but with its own cache id and parameter list;
                // resolve runs only when getCached returns null.
                Object cached = MethodRegistry.getCached(1704912201);
                ((Method) (cached == null
                        ? MethodRegistry.resolve(ImageFormat.getBitsPerPixel(0) + 12881, 51 - TextUtils.indexOf("", ""),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 14216), -784477427, "BuildConfig",
                        new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, reportArgs);
            } catch (Throwable caught) {
                // When invoke wrapped the target's exception, that exception is rethrown;
                // otherwise the invoke failure itself is.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // Reached only when the report returns normally. The original failure is then thrown,
            // and the outer catch passes it on unchanged.
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, passes through rethrowUnchecked, and its result
            // is thrown. The method therefore ends either with a fully processed result or with an
            // exception.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final String getAccountId() {
        int state = callIndex;
        String value = this.accountId;
        // Worked example: with callIndex 111, callState becomes (111 + 27) % 128 = 10. The sum
        // never exceeds 127 + 125, so it cannot overflow.
        callState = (state + 27) % 128;
        return value;
    }

    public final String getSessionKey() {
        // Returns reference, the field setSessionKey writes. Example: callState 50 gives 131, so
        // callIndex becomes 3.
        int index = callState;
        String value = this.reference;
        int i = index + 81;
        callIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String getMarker() {
        // Returns marker. Example: callState 17 gives 128, so callIndex wraps to 0.
        int index = callState;
        String value = this.marker;
        int i = index + 111;
        callIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String getDeviceId() {
        // Example: callState 0 gives 35, so callIndex becomes 35.
        int i = callState + 35;
        callIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return deviceId;
    }

    public final String getNotes() {
        int state = callIndex;
        String value = this.notes;
        // Example: callIndex 10 gives 135 % 128 = 7 for callState.
        callState = (state + 125) % 128;
        return value;
    }

    /**
     * This setter writes code, which getTitle returns. setCode and getCode use code2 instead.
     */
    public final void setTitle(String code) {
        // Chained assignment: callIndex gets (callState + 93) % 128, and i keeps that value for
        // the second update. Example: callState 40 gives 5, then i1 = 78 and callState becomes 78.
        int i = callIndex = (callState + 93) % 128;
        this.code = code;
        int i1 = i + 73;
        callState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void setSessionKey(String reference) {
        // Example: callIndex 100 gives 129 % 128 = 1 for callState. For a non-null argument,
        // callIndex then becomes 108.
        int i = (callIndex + 29) % 128;
        callState = i;
        if (reference != null) {
            this.reference = reference;
            i += 107;
            callIndex = i % 128;
            return;
        }
        // Null is stored as "", and the second counter update is skipped, so callIndex keeps its
        // value on this path.
        this.reference = "";
    }

    public final void setLabel(String label) {
        int i = callIndex + 45;
        int i1 = i % 128;
        callState = i1;
        if (i % 2 != 0) {
            int i2 = 25 / 0;
            if (label == null) {
                this.label = "";
                return;
            }
        } else if (label == null) {
            this.label = "";
            return;
        }
        // Only a non-null label reaches this store and the callIndex update after it.
        this.label = label;
        i1 += 117;
        callIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 49 / 0;
        }
    }

    /**
     * Writes code2, not code, so getTitle is unaffected by this setter.
     */
    public final void setCode(String code) {
        int state = callIndex;
        int i = state + 35;
        callState = i % 128;
        if (i % 2 != 0) {
            // The value is stored on both paths of the parity test.
            this.code2 = code;
            throw null;
        }
        this.code2 = code;
        state += 19;
        callState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns detail, the field setRegion writes and toJson writes sixth.
     */
    public final String getRegion() {
        int i = callIndex + 57;
        callState = i % 128;
        if (i % 2 != 0) {
            String value = this.detail;
            int i1 = 22 / 0;
            return value;
        }
        return this.detail;
    }

    public final void setRegion(String region) {
        // Chained assignment as in setTitle: callIndex takes (callState + 125) % 128, so 10 gives
        // 7.
        int i = callIndex = (callState + 125) % 128;
        this.detail = region;
        int i1 = i + 27;
        callState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 42 / 0;
        }
    }

    public final String getCode() {
        // Two dependent updates: callIndex comes from callState, then callState from the new
        // callIndex. Example: callState 100 gives callIndex 19, then callState becomes (19 + 121)
        // % 128 = 12.
        int i = callIndex = (callState + 47) % 128;
        String value = this.code2;
        callState = (i + 121) % 128;
        return value;
    }

    public final String getCategory() {
        // Same pattern with 7 and 117. Example: callState 121 gives callIndex 0, then callState
        // 117.
        int i = callIndex = (callState + 7) % 128;
        String value = this.category;
        callState = (i + 117) % 128;
        return value;
    }

    // Puts every field into a JSON object under its decoded key.
    public final JSONObject toJson() {
        try {
            // Keys are put in field order: accountId, description, category, deviceId, code,
            // detail, url, code2, marker, label, reference, notes. JSONObject.put removes the key
            // when the value is null, so a field that a setter left null is missing from the
            // output rather than written.
            JSONObject jSONObject = new JSONObject();
            try {
                char c = (char) (36742 - (byte) KeyEvent.getModifierMetaStateMask());
                int i = ExpandableListView.getPackedPositionType(0L);
                int i1 = View.MeasureSpec.getMode(0) + 11;
                Object[] objectArray = new Object[1];
                decodeChars(i, i1, c, objectArray);
                // getPackedPositionType(0L) and getMode(0) are both 0, so this key spans 11
                // entries from 0, the range fromJson reads for accountId.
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
                // This is code, the field setTitle fills, not code2.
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
                // lastIndexOf on an empty string gives -1, so the length is 7. The positive
                // maximum volume makes the start 51, matching the url read in fromJson.
                int i13 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                Object[] objectArray7 = new Object[1];
                decodeChars(i12, i13, c6, objectArray7);
                jSONObject.put(((String) objectArray7[0]).intern(), url);

                char c7 = (char) (KeyEvent.normalizeMetaState(0) + 32854);
                int i14 = 58 - (KeyEvent.getMaxKeyCode() >> 16);
                int i15 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                Object[] objectArray8 = new Object[1];
                decodeChars(i14, i15, c7, objectArray8);
                // code2 goes under the key whose value fromJson passes to setCode.
                jSONObject.put(((String) objectArray8[0]).intern(), code2);

                char c8 = (char) TextUtils.getCapsMode("", 0, 0);
                int i16 = (ViewConfiguration.getEdgeSlop() >> 16) + 67;
                float maxVolume1 = AudioTrack.getMaxVolume();
                int i17 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 9;
                Object[] objectArray9 = new Object[1];
                decodeChars(i16, i17, c8, objectArray9);
                jSONObject.put(((String) objectArray9[0]).intern(), marker);

                char c9 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                // Color.rgb(0, 0, 0) + 16777293 = 77, and the zero minimum volume gives length 8,
                // the range fromJson reads for label.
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
                // Any Exception from decodeChars or put, such as JSONException, is reported and
                // rethrown, and the partly filled object is discarded.
                Object[] objectArray1 = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                // getDeadChar(0, 0) gives 0, so with a positive maximum volume the message spans
                // 66 entries from 110.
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
                    Object cached = MethodRegistry.getCached(1704912201);
                    ((Method) (cached == null
                            ? MethodRegistry.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12880,
                            TextUtils.indexOf("", "") + 51,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 14215), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, arguments);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Thrown after the report returns; the outer catch passes it on through
                // rethrowUnchecked.
                throw exception;
            }
            // Runs only after all twelve puts succeed. callState becomes (callIndex + 75) % 128,
            // and callIndex is then derived from callState + 125.
            int i = (callState = (callIndex + 75) % 128) + 125;
            callIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return jSONObject;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void setAccountId(String accountId) {
        // Example: callIndex 11 gives 88, so callState becomes 88.
        int i = callIndex + 77;
        int i1 = i % 128;
        callState = i1;
        if (i % 2 != 0) {
            this.accountId = accountId;
            throw null;
        }
        this.accountId = accountId;
        i1 += 51;
        callIndex = i1 % 128;
    }

    public final String getUrl() {
        // Example: callState 26 gives 127 for callIndex; after the read, callState becomes (127 +
        // 79) % 128 = 78.
        int i = callState + 101;
        int i1 = i % 128;
        callIndex = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String value = this.url;
        i1 += 79;
        callState = i1 % 128;
        return value;
    }

    public final String getDescription() {
        int state = callIndex;
        // callState is written twice, and the second write, from the callIndex read on entry plus
        // 3, replaces the first. Example: callIndex 20 ends with callState 23.
        int i = state + 77;
        callState = i % 128;
        String value;
        if (i % 2 != 0) {
            value = this.description;
            int i1 = 25 / 0;
        } else {
            value = this.description;
        }
        state += 3;
        callState = state % 128;
        return value;
    }

    public final String getTitle() {
        // Returns code, the field setTitle writes, not code2.
        int i = callState + 11;
        callIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return code;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at each call and erased at run time, so the cast is unchecked and the
        // original throwable is thrown unchanged, checked or not. The method never returns; its
        // RuntimeException return type lets callers write throw rethrowUnchecked(e), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
