package com.velvetec.internal;

// A source holding one time value.
public class TimeSourceBase {
    public long value;

    public TimeSourceBase(long value) {
        this.value = value;
    }
}
