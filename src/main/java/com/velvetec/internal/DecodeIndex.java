package com.velvetec.internal;

// Loop index of IncompatibleTargetSDKVersionException.decodeChars.
public final class DecodeIndex {
    public int index;
}
