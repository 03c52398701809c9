package com.velvetec.internal;

// Read position, last characters and count of RequestGeolocationByCarbonAPIWorker.decodeBytes.
public final class ShiftState {
    public int offset;
    public char current;
    public char previous;
    public int count;
}
