package com.velvetec.internal;

// State of VelveTecClientBluetoothListener.decodeString. The SDK's block cipher is not part of this
// build: permuteKeys leaves the keys as they are and roundFunction returns its input.
public final class BlockCipher {
    public int offset;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
