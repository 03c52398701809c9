package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.TreeSet;

// Members used here and declared elsewhere in the class:
//   public static String convertEntry(String s)
//   public static void decodeChars(int offset, int shift, char ch, Object[] out)
//   public static void loadTable()
//   public final void setLabel(String label)
//   public final String getMessage()
//   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
public final class IncompatibleTargetSDKVersionException {
    public static char[] table;
    public static long tableKey;
    public static int callState;
    public static int callIndex;

    /**
     * Every text field starts as "" rather than null.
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

    static {
        callIndex = 1;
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
        // callState and callIndex are advanced with % 128, so they stay within 0..127 while they
        // start non-negative.
        int i = callState + 5;
        callIndex = i % 128;
        if (i % 2 == 0) {
            // throw null raises a NullPointerException here, so class initialization fails with
            // ExceptionInInitializerError whenever callState + 5 is even.
            throw null;
        }
    }

    public static Object BuildConfig(Object[] objArr, int i, int i2, int i3) {
        try {
            // The operation is selected by combining the three keys.
            int i4 = ~i;
            // Only the low bits of the keys matter in practice: (0,0,0) gives 0 and goes to
            // default, (1,0,0) gives 1, (1,1,0) gives 2, and i3 did not change the result in these
            // samples.
            int selector = (~(i | i2) | ~(i3 | i4)) * 433
                    + ((~(~i2 | i3) | i4) * -433 + (~(~i3 | i4 | i2) * 433 + (i2 * 434 + i * -432)));
            switch (selector) {
                case 1: {
                    IncompatibleTargetSDKVersionException nstance2 = (IncompatibleTargetSDKVersionException) objArr[0];
                    String str = (String) objArr[1];
                    int state = callState;
                    callIndex = (state + 91) % 128;
                    // A null argument is stored as "" so marker keeps the non-null default; case 2
                    // and case 4 store null as given.
                    if (str != null) {
                        nstance2.marker = str;
                        state += 43;
                        callIndex = state % 128;
                        return null;
                    }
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
                    // On the even path deviceId is already assigned when the exception is thrown,
                    // so the write survives the failure.
                    if (i5 % 2 == 0) {
                        nstance4.deviceId = str;
                        throw null;
                    }
                    nstance4.deviceId = str;
                    return null;
                }
                default: {
                    String[] strArr = (String[]) objArr[0];
                    if (strArr != null) {
                        int i7 = callState + 3;
                        callIndex = i7 % 128;
                        if (i7 % 2 == 0) {
                            throw null;
                        }
                        // A null or empty array skips conversion and returns a new empty set
                        // below.
                        if (strArr.length != 0) {
                            // The TreeSet sorts entries and drops duplicates, so repeated
                            // converted values appear once.
                            TreeSet<Object> treeSet = new TreeSet<>();
                            try {
                                for (String str3 : strArr) {
                                    String converted = convertEntry(str3);
                                    // Entries that convert to null are left out instead of being
                                    // added.
                                    if (converted != null) {
                                        treeSet.add(converted);
                                    }
                                    callIndex = (callState + 63) % 128;
                                }
                                callState = (callIndex + 73) % 128;
                                return treeSet;
                            } catch (Exception failure) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The subtracted value is the sign of elapsedRealtime, so a
                                // positive uptime gives 46329 - 1 = 46328.
                                char ch = (char) (46329 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                // Shifting right by 16 leaves 0 for any slop below 65536, keeping
                                // the offset at 13200.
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
                                    args[0] = Boolean.FALSE;
                                    // The looked-up Method is reused when present and resolved
                                    // only when the lookup returns null.
                                    Object cached = ReflectionCache.lookup(132295605);
                                    ((Method) (cached == null
                                            ? ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 12881,
                                            51 - Color.green(0), (char) (ImageFormat.getBitsPerPixel(0) + 14216),
                                            -1287545359, "BoundaryCalculationWorker",
                                            new Class[]{boolean.class, String.class, Object[].class}) : cached))
                                            .invoke(null, args);
                                    // After a conversion failure the set holds only entries
                                    // converted before the failing one, and that partial set is
                                    // returned.
                                    return treeSet;
                                } catch (Throwable invokeFailure) {
                                    // Reflective calls wrap exceptions, so the cause is rethrown
                                    // in preference to the wrapper.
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
                    callIndex = (callState + 37) % 128;
                    return treeSet2;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables pass out of a method that declares none.
            throw rethrow$(undeclared$);
        }
    }
}
