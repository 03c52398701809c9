/*
 * Holds one transaction record in public fields and converts it to and from a JSONObject. toJson
 * writes every field under a fixed key, and fromJson reads only the keys that are present, so a
 * missing key leaves that field at its default. The keys for transactionId and payload are not
 * literals: decodeString produces them, and toJson and fromJson ask for the same lengths (9 and
 * 13). On any exception, both converters pass the exception, a message pattern and its arguments
 * to a method looked up through MethodRegistry, then rethrow the original unchecked through
 * sneakyThrow. The getters, converters and decodeString all rewrite the static counters counterA
 * to counterD with no synchronization.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

// Transaction info, converted to and from JSON
public final class VelveTecClientBluetoothListener {

    /**
     * The -1 defaults, like the 0 and empty-string ones below, are what fromJson leaves in place
     * when the matching key is absent.
     */
    public int geolocateIn = -1;
    public int bufferTime = -1;
    public long endTimestampMs = 0L;
    public long adaptiveConfigLevelValidityDurationMillis = -1L;
    public String adaptiveConfigLevelName = "";
    /**
     * No default, so this stays null until fromJson finds its key. JSONObject.put with a null
     * value removes the key, so toJson then leaves it out of the output.
     */
    public String transactionId;
    public String payload = "";

    public final int getBufferTime() {
        int i = counterB = (counterA + 39) % 128;
        int bufferTime = this.bufferTime;
        int i2 = i + 23;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bufferTime;
    }

    public final long getEndTimestampMs() {
        int i = counterB + 31;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.endTimestampMs;
    }

    public final long getAdaptiveConfigLevelValidityDurationMillis() {
        // The returned value is the field read before counterA is rewritten; the counter
        // arithmetic does not touch the field.
        int i = counterB = (counterA + 101) % 128;
        long j = this.adaptiveConfigLevelValidityDurationMillis;
        counterA = (i + 29) % 128;
        return j;
    }

    public final String getAdaptiveConfigLevelName() {
        int i = counterA + 67;
        counterB = i % 128;
        if (i % 2 == 0) {
            String str = this.adaptiveConfigLevelName;
            int i2 = 83 / 0;
            return str;
        }
        return this.adaptiveConfigLevelName;
    }

    public final String getTransactionId() {
        int i = counterB + 59;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.transactionId;
    }

    public final String getPayload() {
        int counter = counterA;
        int i = counter + 81;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.payload;
        counter += 45;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Builds a new JSONObject on every call, so changing the returned object does not affect this
     * instance.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] key = new Object[1];
                // ViewConfiguration.getScrollFriction is positive, so the sign term is 1 and the
                // key length is 10 - 1 = 9. This matches the length fromJson uses to read
                // transactionId.
                decodeString(new int[]{}, 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), key);
                // Interning returns the canonical instance of the decoded key; the contents put
                // into the object are the same either way.
                json.put(((String) key[0]).intern(), this.transactionId);
                json.put("geolocateIn", this.geolocateIn);
                json.put("bufferTime", this.bufferTime);
                json.put("endTimestampMs", this.endTimestampMs);
                json.put("adaptiveConfigLevelName", this.adaptiveConfigLevelName);
                json.put("adaptiveConfigLevelValidityDurationMillis", this.adaptiveConfigLevelValidityDurationMillis);
                Object[] payloadKey = new Object[1];
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // payload key length is 12 - (-1) = 13.
                decodeString(new int[]{}, 12 - TextUtils.lastIndexOf("", '0', 0, 0), payloadKey);
                json.put(((String) payloadKey[0]).intern(), this.payload);
            } catch (Exception e) {
                // The single element fills the {0} placeholder in the message pattern passed
                // below.
                Object[] logArgs = {e.getMessage()};
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = logArgs;
                    invokeArgs[1] = "An error occurred while convert TransactionInfo to json. Details: {0}.";
                    invokeArgs[0] = e;
                    // The looked-up method takes (Throwable, String, Object[]) and is invoked
                    // statically. It is resolved only when the cache has no entry for this id.
                    Object cached = MethodRegistry.getCached(1704912201);
                    ((Method) (cached == null
                            ? MethodRegistry.resolve(12880 - Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 51,
                            (char) (14214 - TextUtils.indexOf("", '0')), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, invokeArgs);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing getCause passes the logging method's own exception through
                    // instead of the wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // After logging, the original exception is rethrown, so a half-filled JSONObject
                // is never returned.
                throw e;
            }
            counterB = (counterA + 37) % 128;
            return json;
        } catch (Throwable thrown) {
            // Lets checked Throwables escape without a throws clause on toJson.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument must be non-null; has() is called on it straight away.
     */
    public static VelveTecClientBluetoothListener fromJson(@NonNull JSONObject jSONObject) {
        try {
            VelveTecClientBluetoothListener velveTecClientBluetoothListener = new VelveTecClientBluetoothListener();
            try {
                Object[] key = new Object[1];
                // KeyEvent.getMaxKeyCode() is far below 2^16, so the shift gives 0 and the length
                // is 9, the same key toJson writes.
                decodeString(new int[]{}, 9 - (KeyEvent.getMaxKeyCode() >> 16), key);
                if (jSONObject.has(((String) key[0]).intern())) {
                    Object[] readKey = new Object[1];
                    // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), so this decodes the same
                    // 9-character key again for the read.
                    decodeString(new int[]{}, KeyEvent.keyCodeFromString("") + 9, readKey);
                    velveTecClientBluetoothListener.transactionId = jSONObject.getString(((String) readKey[0]).intern());
                }
                if (jSONObject.has("geolocateIn")) {
                    // getInt throws JSONException when the value cannot be read as an int; the
                    // catch below logs it and rethrows.
                    velveTecClientBluetoothListener.geolocateIn = jSONObject.getInt("geolocateIn");
                }
                if (jSONObject.has("bufferTime")) {
                    int i = counterA + 121;
                    counterB = i % 128;
                    if (i % 2 != 0) {
                        velveTecClientBluetoothListener.bufferTime = jSONObject.getInt("bufferTime");
                    } else {
                        velveTecClientBluetoothListener.bufferTime = jSONObject.getInt("bufferTime");
                        throw null;
                    }
                }
                if (jSONObject.has("endTimestampMs")) {
                    counterA = (counterB + 81) % 128;
                    velveTecClientBluetoothListener.endTimestampMs = jSONObject.getLong("endTimestampMs");
                }
                if (jSONObject.has("adaptiveConfigLevelName")) {
                    velveTecClientBluetoothListener.adaptiveConfigLevelName = jSONObject.getString("adaptiveConfigLevelName");
                }
                if (jSONObject.has("adaptiveConfigLevelValidityDurationMillis")) {
                    counterA = (counterB + 107) % 128;
                    velveTecClientBluetoothListener.adaptiveConfigLevelValidityDurationMillis = jSONObject.getLong("adaptiveConfigLevelValidityDurationMillis");
                }
                Object[] payloadKey = new Object[1];
                // indexOf on an empty string is -1, so 14 - 1 gives the 13-character payload key
                // used by toJson.
                decodeString(new int[]{}, TextUtils.indexOf("", '0') + 14, payloadKey);
                if (jSONObject.has(((String) payloadKey[0]).intern())) {
                    counterB = (counterA + 91) % 128;
                    Object[] args = new Object[2];
                    args[0] = velveTecClientBluetoothListener;
                    Object[] readPayloadKey = new Object[1];
                    // View.resolveSize(0, 0) is 0, so the read key is again 13 characters long.
                    decodeString(new int[]{}, View.resolveSize(0, 0) + 13, readPayloadKey);
                    args[1] = jSONObject.getString(((String) readPayloadKey[0]).intern());
                    // The bit expression in handlePayload reduces to i + i1. Here that is
                    // -1656256693 + 1656256693 = 0, not 1, so the store branch runs and args[1]
                    // becomes the payload. The identity hash passed as i2 does not change the
                    // outcome.
                    handlePayload(args, -1656256693, 1656256693, System.identityHashCode(velveTecClientBluetoothListener));
                }
            } catch (Exception e) {
                Object[] logArgs = {e.getMessage()};
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = logArgs;
                    invokeArgs[1] = "An error occurred while convert json to TransactionInfo. Details: {0}.";
                    invokeArgs[0] = e;
                    Object cached = MethodRegistry.getCached(1704912201);
                    ((Method) (cached == null
                            ? MethodRegistry.resolve(12880 - TextUtils.getCapsMode("", 0, 0), (android.os.Process.myPid() >> 22) + 51,
                            (char) (KeyEvent.keyCodeFromString("") + 14215), -784477427, "BuildConfig",
                            new Class[]{Throwable.class, String.class, Object[].class}) : cached)).invoke(null, invokeArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw e;
            }
            // The counter update runs only after every present key has been read without an
            // exception.
            counterB = (counterA + 103) % 128;
            return velveTecClientBluetoothListener;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Depending on the mixed arguments, either stores args[1] as the payload or returns geolocateIn
    public static Object handlePayload(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~(i3 | i1);
        int i5 = ~i1;
        int i6 = ~i2;
        // Checking each of the eight bit combinations of i, i1 and i2 shows the left side equals i
        // + i1, with i2 having no effect. So the payload store runs unless i + i1 == 1.
        if ((~(i | i6 | i1) | ~(i3 | i5 | i6)) * 614
                + ((~(i3 | i6) | i4 | ~(i6 | i1)) * -1228 + ((i2 | i4 | ~(i5 | i)) * 614 + (i1 * -613 + i * 615))) != 1) {
            VelveTecClientBluetoothListener velveTecClientBluetoothListener = (VelveTecClientBluetoothListener) args[0];
            String str = (String) args[1];
            int counter = counterA;
            int i7 = counter + 125;
            counterB = i7 % 128;
            if (i7 % 2 == 0) {
                velveTecClientBluetoothListener.payload = str;
                throw null;
            }
            // The value is cast straight from args[1], so a non-String there throws
            // ClassCastException before anything is stored.
            velveTecClientBluetoothListener.payload = str;
            counter += 55;
            counterB = counter % 128;
            return null;
        }
        VelveTecClientBluetoothListener velveTecClientBluetoothListener2 = (VelveTecClientBluetoothListener) args[0];
        int i7 = counterB + 37;
        counterA = i7 % 128;
        int i8 = i7 % 2;
        // This branch is reached only when i + i1 == 1, and it returns geolocateIn boxed as an
        // Integer.
        int geolocateIn = velveTecClientBluetoothListener2.geolocateIn;
        if (i8 != 0) {
            int i9 = 82 / 0;
        }
        return geolocateIn;
    }

    // Decodes an obfuscated string of the given length into out[0]
    public static void decodeString(int[] encoded, int length, Object[] out) {
        // Decodes two ints at a time as one 64-bit block through 16 Feistel rounds with 18
        // subkeys. Each block yields four chars, so the output buffer holds twice as many chars as
        // there are input ints.
        BlockCipher blockCipher = new BlockCipher();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        int[] subkeys = new int[18];
        counterC = (counterD + 121) % 128;
        for (int i2 = 0; i2 < 18; i2++) {
            // The subkeys computed here are overwritten by the arraycopy below, so only the second
            // loop's values are used.
            subkeys[i2] = (int) (0x3697c3b02c426860L ^ keyWords[i2]);
            counterD = (counterC + 39) % 128;
        }
        int[] keyCopy = new int[18];
        counterC = (counterD + 45) % 128;
        int i4 = 0;
        // Only the XOR branch advances i4. A slot first written by the subtraction branch is
        // rewritten on the next pass, so every slot ends as keyWords[i4] XOR the constant.
        while (i4 < 18) {
            int i5 = counterD + 73;
            counterC = i5 % 128;
            if (i5 % 2 != 0) {
                keyCopy[i4] = (int) (keyWords[i4] - 3933827960955627616L);
            } else {
                keyCopy[i4] = (int) (keyWords[i4] ^ 0x3697c3b02c426860L);
                i4++;
            }
        }
        counterC = (counterD + 23) % 128;
        System.arraycopy(keyCopy, 0, subkeys, 0, 18);
        blockCipher.offset = 0;
        // Reads encoded[offset + 1] on every pass, so the input needs an even number of ints.
        while (blockCipher.offset < encoded.length) {
            int i6 = encoded[blockCipher.offset];
            block[0] = (char) (i6 >> 16);
            block[1] = (char) i6;
            int i7 = encoded[blockCipher.offset + 1];
            block[2] = (char) (i7 >> 16);
            block[3] = (char) i7;
            // Splitting into two chars and recombining gives back the original int, because chars
            // are unsigned 16-bit.
            blockCipher.left = (block[0] << 16) + block[1];
            blockCipher.right = (block[2] << 16) + block[3];
            BlockCipher.permuteKeys(subkeys);
            for (int i8 = 0; i8 < 16; i8++) {
                counterD = (counterC + 29) % 128;
                // Each round XORs the left half with subkey i8, feeds it to roundFunction, XORs
                // the result into the right half, then swaps the halves.
                int next = BlockCipher.roundFunction(blockCipher.left ^= subkeys[i8]) ^ blockCipher.right;
                blockCipher.right = blockCipher.left;
                blockCipher.left = next;
                counterD = (counterC + 97) % 128;
            }
            // Undoes the last round's swap before subkeys 16 and 17 are applied to the outer
            // halves.
            int i11 = blockCipher.left;
            blockCipher.left = blockCipher.right;
            blockCipher.right = i11;
            blockCipher.right ^= subkeys[16];
            blockCipher.left ^= subkeys[17];
            block[0] = (char) (blockCipher.left >>> 16);
            block[1] = (char) blockCipher.left;
            block[2] = (char) (blockCipher.right >>> 16);
            block[3] = (char) blockCipher.right;
            BlockCipher.permuteKeys(subkeys);
            // The write index is offset * 2 because offset counts ints and each int yields two
            // chars; offset 2 fills chars 4 to 7.
            int i12 = blockCipher.offset * 2;
            decoded[i12] = block[0];
            decoded[i12 + 1] = block[1];
            decoded[i12 + 2] = block[2];
            decoded[i12 + 3] = block[3];
            blockCipher.offset += 2;
        }
        // Keeps only the first length chars, so length must not exceed twice encoded.length.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * decodeString reads indices 0 through 17 of this table in both key loops.
     */
    public static final int[] keyWords = {};
    public static int counterA;
    public static int counterB = 1;
    public static int counterC;
    public static int counterD = 1;

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
