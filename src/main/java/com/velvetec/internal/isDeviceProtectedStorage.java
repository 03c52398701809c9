package com.velvetec.internal;

// Loop index of IncompatibleTargetSDKVersionException.decodeChars.
public final class isDeviceProtectedStorage {
    public int values;
}
