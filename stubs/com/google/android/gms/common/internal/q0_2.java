// Stand-in for Google Play services' Preconditions: argument and state checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class q0_2 {
    private q0_2() {
    }

    /** checkNotNull */
    public static Object h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkState */
    public static void j(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotEmpty */
    public static String f(String string, String message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
        return string;
    }
}
