package com.velvetec.internal;

// Loop index of the VelveTecClientListener constructor's decoder.
public final class CounterState {
    public int index;
}
