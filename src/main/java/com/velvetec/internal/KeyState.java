package com.velvetec.internal;

// Key and loop index of IntervalWarmUpLocationProvidersWorker.decode.
public final class KeyState {
    public int key;
    public int index;
}
