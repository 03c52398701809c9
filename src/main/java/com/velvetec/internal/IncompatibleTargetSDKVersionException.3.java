package com.velvetec.internal;

import java.nio.ByteBuffer;

public final class IncompatibleTargetSDKVersionException {

    public static char[] chars;
    public static long key;

    public String label = "";

    // Fills the static character table from its encoded form and sets the key.
    public static void loadTable() {
        try {
            byte[] data = "".getBytes("ISO-8859-1");
            char[] table = new char[13244];
            ByteBuffer.wrap(data).asCharBuffer().get(table, 0, 13244);
            chars = table;
            key = 5175966777593127184L;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

}
