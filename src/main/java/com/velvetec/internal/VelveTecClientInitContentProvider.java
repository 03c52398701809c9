/*
 * Holds credential strings (alias, keyAlias, token, secret) plus an expected code, and can check
 * that code against a reference string that decodeString produces. The no-argument constructor
 * sets the four credential fields to empty strings and sets expectedCode from decodeString(0).
 * isCodeMismatch decodes with argument 0 again and compares, so a default-built instance reports
 * no mismatch until expectedCode is changed. The int constructor leaves every field null, and the
 * two-string constructor leaves keyAlias, token and secret null. All methods rewrite the static
 * counters counterE to counterH with no synchronization.
 */
package com.velvetec.internal;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class VelveTecClientInitContentProvider {

    public static int counterE;
    public static int counterF = 1;
    public static int counterG;
    public static int counterH = 1;

    public String alias;
    public String keyAlias;
    public String token;
    public String secret;
    public String expectedCode;

    public final String getAlias() {
        int i = counterE;
        String str = alias;
        counterF = (i + 15) % 128;
        return str;
    }

    public final String getExpectedCode() {
        int i = counterF;
        String str = expectedCode;
        int i2 = i + 79;
        counterE = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String getToken() {
        int i = counterE = (counterF + 21) % 128;
        String str = token;
        int i2 = i + 81;
        counterF = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final String getSecret() {
        int i = counterE;
        String str = secret;
        int i2 = i + 23;
        counterF = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 14 / 0;
        }
        return str;
    }

    /**
     * Reads only args[0], which must be an instance of this class; the three int parameters do not
     * affect the returned keyAlias.
     */
    public static Object getKeyAlias(Object[] args, int i, int i1, int i2) {
        VelveTecClientInitContentProvider provider = (VelveTecClientInitContentProvider) args[0];
        int i3 = counterF = (counterE + 75) % 128;
        String str = provider.keyAlias;
        int i4 = i3 + 19;
        counterE = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 90 / 0;
        }
        return str;
    }

    // True when the decoded reference string differs from expectedCode
    public final boolean isCodeMismatch() {
        counterE = (counterF + 117) % 128;
        Object[] out = new Object[1];
        // The static ViewConfiguration.getScrollBarSize returns 4, and 4 >> 8 is 0, the same
        // argument the constructor decodes with.
        decodeString(ViewConfiguration.getScrollBarSize() >> 8, out);
        // Comparison is by String.equals, so a null expectedCode, as left by the int constructor,
        // counts as a mismatch.
        if (!((String) out[0]).intern().equals(expectedCode)) {
            counterE = (counterF + 121) % 128;
            return true;
        }
        int i = counterF + 55;
        counterE = i % 128;
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
        return false;
    }

    // Decodes an obfuscated string into out[0]
    public static void decodeString(int i, Object[] out) {
        int i2 = counterG + 125;
        counterH = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        char[] cReadBytes = "".toCharArray();
        StringDecoder stringDecoder = new StringDecoder();
        // decrypt's result must hold at least four chars; the first four act as a repeating key
        // for the rest and are dropped at the end.
        char[] decoded = StringDecoder.decrypt(-6410027055615079476L, cReadBytes, i);
        stringDecoder.index = 4;
        counterH = (counterG + 41) % 128;
        while (stringDecoder.index < decoded.length) {
            stringDecoder.offset = stringDecoder.index - 4;
            // Each char from index 4 on is XORed with decoded[index % 4] and with offset times the
            // same long constant. The char cast keeps only the low 16 bits of the product.
            decoded[stringDecoder.index] = (char) (decoded[stringDecoder.index] ^ decoded[stringDecoder.index % 4] ^ (stringDecoder.offset * (-6410027055615079476L)));
            stringDecoder.index++;
        }
        // Skips the four key chars, so a decrypt result of n chars yields an n - 4 char string.
        String result = new String(decoded, 4, decoded.length - 4);
        counterG = (counterH + 49) % 128;
        out[0] = result;
    }

    public VelveTecClientInitContentProvider() {
        alias = "";
        keyAlias = "";
        token = "";
        secret = "";
        Object[] out = new Object[1];
        // KeyEvent.normalizeMetaState(0) is 0, matching the argument isCodeMismatch uses.
        decodeString(KeyEvent.normalizeMetaState(0), out);
        this.expectedCode = ((String) out[0]).intern();
    }

    public VelveTecClientInitContentProvider(int i) {
    }

    public VelveTecClientInitContentProvider(String alias, String expectedCode) {
        this.alias = alias;
        this.expectedCode = expectedCode;
    }
}
