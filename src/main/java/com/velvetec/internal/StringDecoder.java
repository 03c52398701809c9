package com.velvetec.internal;

// State of VelveTecClientInitContentProvider.decodeString. The SDK's decryption step is not part of
// this build, so decrypt is a pass-through that returns the characters it is given.
public final class StringDecoder {
    public int index;
    public int offset;

    public static char[] decrypt(long key, char[] chars, int seed) {
        return chars;
    }
}
