package com.velvetec.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * A background task for the true-time service: start runs execute off the main thread and then
 * hands its result to onResultReady on the main thread.
 */
public abstract class TrueTimeServiceBase {

    public abstract Object execute(Object[] args);

    public void onResultReady(Object result) {
    }

    public void start(final Object[] args) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = execute(args);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResultReady(result);
                    }
                });
            }
        }, "velvetec-truetime").start();
    }
}
