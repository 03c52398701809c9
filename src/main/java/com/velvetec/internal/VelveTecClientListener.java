/*
 * A time source that keeps the long passed to its constructor. The constructor calls super(0),
 * then builds a char string from encodedChars, using a length taken from the thread id and a start
 * index and mask from framework calls. It interns that string and finally assigns value. Two
 * static seeds, stepped modulo 128, are shared by every instance.
 */
package com.velvetec.internal;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

public final class VelveTecClientListener extends TimeSourceBase {
    public static int seedB;
    public static int seedC = 1;
    public static final char[] encodedChars = {};

    public VelveTecClientListener(long value) {
        super(0);
        char sizeChar = (char) View.MeasureSpec.getSize(0);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        // The string length is 23 minus the thread id shifted right by 22.
        int msgCount = 23 - (Process.myTid() >> 22);
        CounterState counter = new CounterState();
        long[] decripted = new long[msgCount];
        counter.index = 0;
        // Decodes an obfuscated string; only its interned copy is kept.
        while (true) {
            int index = counter.index;
            if (index >= msgCount) {
                break;
            }
            seedC = (seedB + 109) % 128;
            // Each element is XORed with a constant, with its index times a 64-bit multiplier and
            // with sizeChar, starting from offset deadChar.
            decripted[index] = (char) (int) (encodedChars[deadChar + index] ^ 0x974ca465d4ab7ce1L) ^ index * -4754982961599745741L ^ sizeChar;
            index++;
            counter.index = index;
        }
        char[] objArr = new char[msgCount];
        counter.index = 0;
        seedB = (seedC + 57) % 128;
        while (true) {
            int index = counter.index;
            if (index >= msgCount) {
                break;
            }
            int step = seedC + 83;
            seedB = step % 128;
            if (step % 2 != 0) {
                objArr[index] = (char) (int) decripted[index];
            } else {
                objArr[index] = (char) (int) decripted[index];
                index++;
            }
            counter.index = index;
        }
        new String(objArr).intern();
        // Called last, so the field holds the constructor argument rather than the 0 given to
        // super.
        this.value = value;
    }
}
