package com.velvetec.internal;

// Seed (BuildConfig) and loop index (BoundaryCalculationWorker) of NetworkTimeWorker.a.
public final class isUiContext {
    public int BuildConfig;
    public int BoundaryCalculationWorker;
}
