package com.velvetec.internal;

// Seed and loop index of NetworkTimeWorker.decode.
public final class SeedState {
    public int seed;
    public int index;
}
