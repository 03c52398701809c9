/*
 * Holds a set of lowercase tokens split from a text. parse lowercases the text, removes every
 * match of one regex, splits on a second regex and adds the pieces to a new set. decode builds
 * both regexes by XORing each char with its index times a key and a 64-bit constant. When parse
 * returns normally, null or empty text gives null. containsToken is an exact membership test on
 * the set. The static counters, stepped modulo 128, choose between code paths.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.HashSet;

public final class IntervalWarmUpLocationProvidersWorker extends HashSet<String> {
    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;

    // Decodes an obfuscated string with the given key into out[0].
    public static void decode(String encoded, int key, Object[] out) {
        stateD = (stateC + 41) % 128;
        char[] chars = encoded.toCharArray();
        KeyState keyState = new KeyState();
        keyState.key = key;
        int length = chars.length;
        long[] jArr = new long[length];
        keyState.index = 0;
        while (true) {
            int index = keyState.index;
            if (index >= chars.length) {
                break;
            }
            stateC = (stateD + 125) % 128;
            // Index 0 contributes no key term, so the first char depends only on the constant; the
            // cast below keeps the low 16 bits.
            jArr[index] = chars[index] ^ (long) index * keyState.key ^ 0x611962c2a5651fe1L;
            index++;
            keyState.index = index;
        }
        char[] cArr = new char[length];
        keyState.index = 0;
        while (true) {
            int index = keyState.index;
            if (index >= chars.length) {
                break;
            }
            cArr[index] = (char) (int) jArr[index];
            index++;
            keyState.index = index;
            stateD = (stateC + 31) % 128;
        }
        out[0] = new String(cArr);
    }

    public static IntervalWarmUpLocationProvidersWorker parse(String text) {
        int step = stateA + 29;
        int next = step % 128;
        stateB = next;
        if (step % 2 == 0) {
            throw null;
        }
        if (text != null) {
            next += 117;
            stateA = next % 128;
            if (next % 2 != 0) {
                text.isEmpty();
                throw null;
            }
            if (!text.isEmpty()) {
                IntervalWarmUpLocationProvidersWorker workerPoolCache = new IntervalWarmUpLocationProvidersWorker();
                // toLowerCase uses the default locale. Because this is a HashSet, repeated tokens
                // are stored once, and split drops trailing empty pieces.
                String lower = text.toLowerCase();
                int key = Color.blue(0) + 14767;
                Object[] objArr = new Object[1];
                decode("", key, objArr);
                String str = lower.replaceAll(((String) objArr[0]).intern(), "");
                long uptimeMillis = SystemClock.uptimeMillis();
                // The key is 38318 minus the sign of the uptime, so it is 38317 for any positive
                // uptime.
                int i6 = 38318 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] objArr2 = new Object[1];
                decode("", i6, objArr2);
                workerPoolCache.addAll(Arrays.asList(str.split(((String) objArr2[0]).intern())));
                return workerPoolCache;
            }
        }
        stateB = (stateA + 105) % 128;
        return null;
    }

    /**
     * contains is case-sensitive, so a caller must pass a lowercase token to match what parse
     * stored.
     */
    public final boolean containsToken(String text) {
        int step = stateA + 97;
        stateB = step % 128;
        if (step % 2 == 0) {
            contains(text);
            throw null;
        }
        boolean contains = contains(text);
        stateA = (stateB + 1) % 128;
        return contains;
    }
}
