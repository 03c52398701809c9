/*
 * Writes the SDK's messages to the Android log under one fixed tag.
 */
package com.velvetec.internal;

import android.util.Log;

// The SDK's internal log.
public final class InternalLog {
    public static final String TAG = "VelveTec";

    public static void error(String message) {
        // String.valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
