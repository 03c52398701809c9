package com.velvetec.internal;

/**
 * A background task for the true-time service: execute computes its result, which is handed to onResultReady.
 */
public abstract class TrueTimeServiceBase {

    public abstract Object execute(Object[] args);

    public void onResultReady(Object result) {
    }
}
