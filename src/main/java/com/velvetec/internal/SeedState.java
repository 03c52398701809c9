package com.velvetec.internal;

// Seed and loop index of NetworkTimeWorker.a.
public final class SeedState {
    public int seed;
    public int index;
}
