/*
 * Holds a set of lowercase feature names parsed from one raw string and answers membership
 * questions about it. parse lowercases the input, strips matches of a pattern built by
 * decodeChars, splits on a separator built by decodeBytes and adds each piece to the set, keeping
 * the original text in rawFeatures. The has and contains methods test for a fixed literal or for a
 * name built by one of the two decoders, while invoke chooses its accessor by arithmetic on its
 * arguments. Nearly every method first moves the static counters flowState/flowSeed or
 * decodeState/decodeSeed, each kept in 0..127 by % 128, and some branches depend on whether a
 * counter step is odd or even.
 */
package com.velvetec.internal;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.HashSet;

import cipher.CharCipher;

public final class RequestGeolocationByCarbonAPIWorker extends HashSet<String> {

    /**
     * Static, so every instance and every call reads and moves the same counters; each update is
     * an addition reduced % 128.
     */
    public static int flowState;
    public static int flowSeed = 1;
    public static int decodeState;
    public static int decodeSeed = 1;
    public static final char[] encodedChars = {};
    public static final byte[] encodedBytes = {};

    /**
     * The unparsed input kept as given, before lowercasing; case 1 of invoke returns it.
     */
    public final String rawFeatures;

    public RequestGeolocationByCarbonAPIWorker(String rawFeatures) {
        this.rawFeatures = rawFeatures;
    }

    // Decodes a string from the character table; params hold start, length, shift and rotation.
    public static void decodeChars(String flagSource, boolean reverse, int[] params, Object[] out) {
        try {
            Object flagData = flagSource;
            if (flagSource != null) {
                // The parity of this step picks the branch, so the result path depends on the
                // shared decode counters as left by earlier calls.
                int step = decodeState + 37;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                    flagSource.getBytes("ISO-8859-1");
                    throw null;
                }
                // Each character of flagSource becomes one byte, and that byte marks how the
                // character at the same position is mixed; a null flagSource leaves flags null and
                // skips mixing.
                flagData = flagSource.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) flagData;
            IndexCursor cursor = new IndexCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Builds a 39-character table by XOR with a long constant; the cast to char keeps only
            // the low 16 bits.
            char[] table = new char[39];
            for (int index = 0; index < 39; index++) {
                decodeState = (decodeSeed + 19) % 128;
                table[index] = (char) (int) (encodedChars[index] ^ 0xaddee2b0cf24dfe0L);
            }
            char[] chars = new char[length];
            // Takes length characters from table starting at start, so start + length must not
            // exceed 39.
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                decodeState = (decodeSeed + 123) % 128;
                char[] mixed = new char[length];
                cursor.position = 0;
                char previous = 0;
                // Each output character depends on the previous output character: flag 1 calls
                // CharCipher.transform, any other flag computes twice the input minus the previous
                // output, which starts at 0.
                while (cursor.position < length) {
                    int position = cursor.position;
                    if (flags[position] == 1) {
                        mixed[position] = ((char) CharCipher.transform(chars[position], 2, 1, previous));
                    } else {
                        mixed[position] = ((char) ((chars[position] * 2) - previous));
                    }
                    previous = mixed[cursor.position];
                    cursor.position++;
                }
                chars = mixed;
            }
            // A rotation of 0 or less leaves the order as it is.
            if (rotation > 0) {
                int step = decodeSeed + 45;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length >> rotation);
                } else {
                    // This branch rotates left by rotation places; for "abcde" with rotation 2 it
                    // copies "ab" to the end and "cde" to the front, giving "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                decodeSeed = (decodeState + 119) % 128;
            }
            // Reversal runs after rotation, so changing their order changes the result.
            if (reverse) {
                decodeSeed = (decodeState + 119) % 128;
                char[] reversed = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[(length - cursor.position) - 1];
                    cursor.position += 1;
                }
                chars = reversed;
            }
            // Shifting is the last step and subtracts params[2], the same value read as shift,
            // from every character.
            if (shift > 0) {
                decodeSeed = (decodeState + 103) % 128;
                cursor.position = 0;
                while (cursor.position < length) {
                    int step = decodeState = (decodeSeed + 49) % 128;
                    chars[cursor.position] = ((char) (chars[cursor.position] - params[2]));
                    cursor.position += 1;
                    decodeSeed = (step + 87) % 128;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as UnsupportedEncodingException escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte table, each character built on the previous one.
    public static void decodeBytes(byte key, int lengthSeed, int offsetSeed, int firstSeed, short bias, Object[] out) {
        ShiftState state = new ShiftState();
        StringBuilder sb = new StringBuilder();
        // The long constant is narrowed to int before use, so only its low 32 bits matter here.
        int lengthBias = (int) (1210012414 ^ 0xa9735e0f481f52acL);
        int length = lengthSeed + lengthBias;
        int fromTable;
        // A computed length of -1 means the real length is read from the byte table at offsetSeed
        // plus a constant.
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        byte[] table = encodedBytes;
        if (fromTable != 0) {
            byte[] decoded = new byte[36];
            for (int index = 0; index < 36; index++) {
                decoded[index] = (byte) (int) (table[index] ^ 0xa9735e0f481f52acL);
            }
            length = (byte) ((byte) (int) (table[offsetSeed + (int) (-1816295905 ^ 0xa9735e0f481f52acL)] ^ 0xa9735e0f481f52acL) + lengthBias);
        }
        if (length > 0) {
            int step = decodeState;
            decodeSeed = (step + 107) % 128;
            int offset = offsetSeed + length - 2 + (int) (-1816295905 ^ 0xa9735e0f481f52acL);
            int extra;
            if (fromTable != 0) {
                step += 95;
                decodeSeed = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // Reading starts at this offset, one further on when the length came from the table,
            // and then moves backwards one byte per character.
            state.offset = offset + extra;
            // The first character comes straight from firstSeed plus a constant and needs no table
            // byte.
            state.current = (char) (firstSeed + (int) (-1669983892 ^ 0xa9735e0f481f52acL));
            sb.append(state.current);
            state.previous = state.current;
            decodeState = (decodeSeed + 55) % 128;
            byte[] decoded = new byte[36];
            int index = 0;
            while (index < 36) {
                int next = decodeState + 5;
                decodeSeed = next % 128;
                if (next % 2 == 0) {
                    decoded[index] = ((byte) (int) (table[index] ^ 0xa9735e0f481f52acL));
                    continue;
                }
                decoded[index] = ((byte) (int) (table[index] ^ 0xa9735e0f481f52acL));
                index++;
            }
            state.count = 1;
            // Produces length - 1 more characters, so a length of 1 yields only the first
            // character and a length of 0 or less yields an empty string.
            while (state.count < length) {
                byte value = (byte) (int) (table[state.offset--] ^ 0xa9735e0f481f52acL);
                // Each character is the previous one plus the table byte after adding bias,
                // narrowing to a byte and XOR with key, so one wrong byte changes every later
                // character.
                state.current = (char) (state.previous + ((byte) (value + bias) ^ key));
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = sb.toString();
    }

    // Builds the feature set from a raw list; null or empty input gives null.
    public static RequestGeolocationByCarbonAPIWorker parse(String str) {
        // With the starting flowSeed of 1, step is 66 and even, so the first call goes on; it then
        // leaves flowSeed at (66 + 9) % 128 = 75.
        int step = flowSeed + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Null or empty input returns null, not an empty set, so callers must check for null.
        if (str == null || str.isEmpty()) {
            return null;
        }
        RequestGeolocationByCarbonAPIWorker worker = new RequestGeolocationByCarbonAPIWorker(str);
        // Lowercasing with the default locale means membership tests only match lowercase names
        // such as "cpu".
        String lowerCase = str.toLowerCase();
        Object[] pattern = new Object[1];
        decodeChars(null, true, new int[]{}, pattern);
        // replaceAll reads the decoded pattern as a regular expression and deletes every match
        // before splitting.
        String cleaned = lowerCase.replaceAll(((String) pattern[0]).intern(), "");
        Object[] separator = new Object[1];
        decodeBytes((byte) (ViewConfiguration.getPressedStateDuration() >> 16), -81 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 610085710 + TextUtils.lastIndexOf("", '0', 0, 0), 731298924 + (android.os.Process.myPid() >> 22), (short) (46 - ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)))), separator);
        // split also takes the separator as a regular expression and drops trailing empty pieces;
        // a leading separator still gives an empty first piece, and repeated names collapse
        // because the set keeps one copy.
        worker.addAll(Arrays.asList(cleaned.split(((String) separator[0]).intern())));
        flowSeed = (flowState + 9) % 128;
        return worker;
    }

    public final boolean hasAudioOutput() {
        flowState = (flowSeed + 103) % 128;
        boolean contains = contains("audio_output");
        flowState = (flowSeed + 113) % 128;
        return contains;
    }

    public final boolean hasCpu() {
        flowState = (flowSeed + 53) % 128;
        boolean contains = contains("cpu");
        flowSeed = (flowState + 47) % 128;
        return contains;
    }

    /**
     * The empty string can be a member only when split produced an empty piece, such as from a
     * leading separator.
     */
    public final boolean containsBlank() {
        int step = flowSeed + 51;
        flowState = step % 128;
        if (step % 2 != 0) {
            contains("");
            throw null;
        }
        return contains("");
    }

    public final boolean containsEmpty() {
        flowState = (flowSeed + 57) % 128;
        boolean contains = contains("");
        int step = flowState + 7;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return contains;
    }

    public final boolean hasManufactureDisplay() {
        int step = flowSeed + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            boolean contains = contains("manufacture_display");
            int trap = 72 / 0;
            return contains;
        }
        return contains("manufacture_display");
    }

    public final boolean hasSignaturePi() {
        int step = flowState + 83;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            contains("signature_pi");
            throw null;
        }
        return contains("signature_pi");
    }

    /**
     * The name tested is built by decodeChars from the character table, not written as a literal.
     */
    public final boolean containsDecoded() {
        flowSeed = (flowState + 17) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        decodeChars("", true, params, out);
        boolean contains = contains(((String) out[0]).intern());
        int step = flowSeed + 19;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 58 / 0;
        }
        return contains;
    }

    public final boolean containsDecodedOrder() {
        int step = flowState + 35;
        flowSeed = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars("", false, params, out);
            decoded = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars("", false, params, out);
            decoded = out[0];
        }
        boolean contains = contains(((String) decoded).intern());
        int next = flowSeed + 23;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 16 / 0;
        }
        return contains;
    }

    public final boolean containsDecodedNoReverse() {
        flowState = (flowSeed + 119) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        decodeChars("", false, params, out);
        boolean contains = contains(((String) out[0]).intern());
        flowState = (flowSeed + 17) % 128;
        return contains;
    }

    public final boolean containsDecodedSigned() {
        int step = flowState + 113;
        flowSeed = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars("", true, params, out);
            decoded = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars("", true, params, out);
            decoded = out[0];
        }
        return contains(((String) decoded).intern());
    }

    /**
     * The arguments to decodeBytes come from fixed numbers offset by Android framework calls on
     * constant inputs, and the call result is the name tested.
     */
    public final boolean containsDecodedByte() {
        flowSeed = (flowState + 125) % 128;
        Object[] out = new Object[1];
        decodeBytes((byte) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), -19 - AndroidCharacter.getMirror('0'), 610085709 - (android.os.Process.myPid() >> 22), 731298980 - TextUtils.indexOf("", "", 0, 0), (short) (77 - View.resolveSizeAndState(0, 0, 0)), out);
        boolean contains = contains(((String) out[0]).intern());
        flowState = (flowSeed + 67) % 128;
        return contains;
    }

    public final boolean containsTimed() {
        flowSeed = (flowState + 57) % 128;
        Object[] out = new Object[1];
        decodeBytes((byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -69 - View.MeasureSpec.makeMeasureSpec(0, 0), 610085727 - TextUtils.indexOf("", '0', 0), 731298995 - (ViewConfiguration.getTapTimeout() >> 16), (short) (-91 - TextUtils.getOffsetAfter("", 0)), out);
        boolean contains = contains(((String) out[0]).intern());
        flowState = (flowSeed + 55) % 128;
        return contains;
    }

    public final boolean containsPacked() {
        flowState = (flowSeed + 77) % 128;
        Object[] out = new Object[1];
        decodeBytes((byte) (-1 - TextUtils.indexOf("", '0', 0)), -79 - TextUtils.indexOf("", '0', 0, 0), 610085723 + KeyEvent.keyCodeFromString(""), 731298997 - ExpandableListView.getPackedPositionType(0L), (short) (TextUtils.lastIndexOf("", '0') - 94), out);
        boolean contains = contains(((String) out[0]).intern());
        int step = flowState + 59;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return contains;
    }

    public final boolean containsPackedGroup() {
        flowState = (flowSeed + 47) % 128;
        byte b = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) - 78;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out = new Object[1];
        decodeBytes(b, packedPositionChild, 610085726 + (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), 731298990 - View.combineMeasuredStates(0, 0), (short) (-93 - TextUtils.indexOf("", '0')), out);
        boolean contains = contains(((String) out[0]).intern());
        int step = flowSeed + 19;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return contains;
    }

    public final boolean matchesIdentity() {
        // By the reduction traced in invoke, these arguments give selector + mask = 2, so this
        // takes the camera branch whatever the identity hash is.
        return (Boolean) invoke(new Object[]{this}, -1192969867, 1192969869, System.identityHashCode(this));
    }

    // Dispatches to one of three accessors, chosen by an arithmetic mix of the arguments.
    public static Object invoke(Object[] args, int selector, int mask, int identity) {
        int notSelector = ~selector;
        int notMask = ~mask;
        // The expression reduces to selector + mask for any int values, since identity cancels:
        // the two identity terms add up to ~selector + (selector & mask), leaving 948 × (selector
        // - mask) + 949 × mask - 947 × selector.
        switch ((selector | notMask) * 948 + (~(~identity | (notSelector | notMask)) * -948 + ((~(notMask | identity) | notSelector) * -948 + (mask * 949 + selector * -947)))) {
            // Case 1 returns the raw input string held in args[0].
            case 1: {
                RequestGeolocationByCarbonAPIWorker worker = (RequestGeolocationByCarbonAPIWorker) args[0];
                int step = flowSeed + 61;
                int reduced = step % 128;
                flowState = reduced;
                int parity = step % 2;
                String raw = worker.rawFeatures;
                if (parity != 0) {
                    int trap = 63 / 0;
                }
                reduced += 53;
                flowSeed = reduced % 128;
                if (reduced % 2 == 0) {
                    throw null;
                }
                return raw;
            }
            case 2: {
                RequestGeolocationByCarbonAPIWorker worker = (RequestGeolocationByCarbonAPIWorker) args[0];
                int step = flowState + 77;
                flowSeed = step % 128;
                int parity = step % 2;
                // Case 2 reports whether the set contains "camera".
                boolean contains = worker.contains("camera");
                if (parity == 0) {
                    int trap = 11 / 0;
                }
                int next = flowSeed + 115;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return contains;
            }
            // Any other sum reads a second argument and tests membership of that name, so args
            // must then hold at least two elements.
            default: {
                RequestGeolocationByCarbonAPIWorker worker = (RequestGeolocationByCarbonAPIWorker) args[0];
                String feature = (String) args[1];
                int step = flowSeed + 99;
                flowState = step % 128;
                int parity = step % 2;
                boolean contains = worker.contains(feature);
                if (parity != 0) {
                    int trap = 75 / 0;
                }
                flowState = (flowSeed + 3) % 128;
                return contains;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any throwable passes through as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
