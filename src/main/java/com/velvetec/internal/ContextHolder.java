package com.velvetec.internal;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The SDK's app-wide reference to the application Context, set when the app starts.
 */
public final class ContextHolder {
    public static Reference<Context> contextRef;

    public static void set(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
    }
}
