package com.velvetec.internal;

// Read position and last characters of IVelveTecClientLocationServiceType.TrueTimeService.decodeString.
public final class CharState {
    public int readIndex;
    public char current;
    public char previous;
    public int counter;
}
