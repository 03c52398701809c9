/*
 * Fetches a time result from an SNTP host and hands it to a callback. execute expects a host
 * string, an Integer timeout and a ResultCallback. It passes the host, the timeout and a string
 * built by decodeString to the DispatchHolder's syncWithNtp, then takes the holder's target as the
 * result. Failures are logged through a reflectively resolved method and recorded on the result
 * with setError. onResultReady passes a result to the superclass and then to the stored callback.
 * The static counters are shared by every instance and are stepped modulo 128 on each call.
 */
package com.velvetec.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.libversion.DispatchHolder;

import java.lang.reflect.Method;

public final class IVelveTecClientLocationServiceType {
    /**
     * Nothing in this class assigns this field.
     */
    public TrueTimeService service;

    public interface ResultCallback {
        void onResult(TrueTimeResult trueTimeResult);
    }

    public static final class TrueTimeService extends TrueTimeServiceBase {
        /**
         * Each update is (other + n) % 128 on non-negative values, so these stay in 0..127; their
         * parity selects between code paths.
         */
        public static int sequenceIndex;
        public static int nextIndex = 1;
        public static int prevIndex;
        public static int tickIndex = 1;
        public static final byte[] encodedBytes = {};
        /**
         * Set by execute from its third argument and read by onResultReady; it stays null until
         * execute has stored one.
         */
        public ResultCallback callback;
        /**
         * Each service owns its holder; execute calls syncWithNtp on it and then reads its target
         * field as the result.
         */
        public final DispatchHolder pool = new DispatchHolder(10);

        // Decodes an obfuscated string from encodedBytes into out[0].
        public static void decodeString(byte xorKey, int firstChar, int offset, int lengthSeed, short addend, Object[] out) {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            long seed = 1210012382;
            int lengthBias = (int) (seed ^ 0xa9735e0f481f52acL);
            // start becomes 1 only when lengthSeed plus the bias is exactly -1, and then the
            // length is read from encBytes instead.
            int charsCount = lengthSeed + lengthBias;
            int start;
            if (charsCount == -1) {
                start = 1;
            } else {
                start = 0;
            }
            byte[] encBytes = encodedBytes;
            if (start != 0) {
                byte[] decoded = new byte[6];
                for (int i = 0; i < 6; i++) {
                    prevIndex = (tickIndex + 9) % 128;
                    decoded[i] = (byte) (int) (encBytes[i] ^ 0xa9735e0f481f52acL);
                }
                int step = tickIndex + 95;
                prevIndex = step % 128;
                charsCount = (byte) (step % 2 != 0
                        ? (byte) (int) (encBytes[offset % (int) (1185919662 - -6236537639250472276L)] & 0xa9735e0f481f52acL)
                        << (int) (seed & 0xa9735e0f481f52acL)
                        : (byte) (int) (encBytes[offset + (int) (1185919662 ^ 0xa9735e0f481f52acL)] ^ 0xa9735e0f481f52acL) + lengthBias);
            }
            // A zero or negative count appends nothing, so out[0] receives an empty string.
            if (charsCount > 0) {
                // Bytes are read backwards from readIndex, and each char is the previous char plus
                // the transformed byte, so every output char depends on all the ones before it.
                state.readIndex = offset + charsCount - 2 + (int) (1185919662 ^ 0xa9735e0f481f52acL) + start;
                builder.append(state.current = (char) (firstChar + (int) (-100087099 ^ 0xa9735e0f481f52acL)));
                state.previous = state.current;
                byte[] decoded = new byte[6];
                for (int i = 0; i < 6; i++) {
                    prevIndex = (tickIndex + 67) % 128;
                    decoded[i] = (byte) (int) (encBytes[i] ^ 0xa9735e0f481f52acL);
                }
                state.counter = 1;
                while (state.counter < charsCount) {
                    tickIndex = (prevIndex + 83) % 128;
                    byte tmp = (byte) (int) (encBytes[state.readIndex--] ^ 0xa9735e0f481f52acL);
                    builder.append(state.current = (char) (state.previous + ((byte) (tmp + addend) ^ xorKey)));
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // Callers pass a one-element array and read the string from index 0.
            out[0] = builder.toString();
        }

        @Override
        public final void onResultReady(Object result) {
            int sequence = sequenceIndex;
            nextIndex = (sequence + 123) % 128;
            TrueTimeResult trueTimeResult = (TrueTimeResult) result;
            nextIndex = (sequence + 113) % 128;
            super.onResultReady(trueTimeResult);
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                int step = nextIndex + 83;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    resultCallback.onResult(trueTimeResult);
                    int x = 66 / 0;
                } else {
                    resultCallback.onResult(trueTimeResult);
                }
            }
            int step = nextIndex + 1;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final Object execute(Object[] args) {
            try {
                nextIndex = (sequenceIndex + 51) % 128;
                DispatchHolder pool = this.pool;
                TrueTimeResult ntpResult = new TrueTimeResult();
                try {
                    if (args == null || args.length != 3) {
                        throw new IllegalArgumentException("Invalid arguments for TrueTime services");
                    }
                    int step = nextIndex + 9;
                    sequenceIndex = step % 128;
                    String host;
                    int timeoutMillis;
                    if (step % 2 != 0) {
                        Object value = args[1];
                        host = (String) value;
                        timeoutMillis = ((Integer) value).intValue();
                        this.callback = (ResultCallback) args[3];
                    } else {
                        host = (String) args[0];
                        timeoutMillis = ((Integer) args[1]).intValue();
                        this.callback = (ResultCallback) args[2];
                    }
                    // TextUtils.isEmpty is true for null as well as for "", so both are rejected.
                    if (TextUtils.isEmpty(host)) {
                        throw new IllegalArgumentException("SNTP host is empty");
                    }
                    // Each decodeString argument comes from a framework call on fixed inputs; the
                    // decoded string is interned and passed to syncWithNtp as its third argument.
                    byte key = (byte) TextUtils.getOffsetAfter("", 0);
                    int firstChar = 1307076607 - TextUtils.lastIndexOf("", '0');
                    short addend = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 246472706;
                    int lengthSeed = -115 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] extra = new Object[1];
                    decodeString(key, firstChar, offset, lengthSeed, addend, extra);
                    pool.syncWithNtp(timeoutMillis, host, ((String) extra[0]).intern());
                    // This replaces the empty result created above, which is returned only when an
                    // exception occurs.
                    ntpResult = (TrueTimeResult) pool.target;
                } catch (Exception error) {
                    // The message is wrapped in a one-element array to fill the {0} placeholder.
                    Object[] details = {error.getMessage()};
                    try {
                        Object[] logArgs = new Object[4];
                        logArgs[3] = details;
                        logArgs[2] = "An exception occurred while getting true time. Details: {0}";
                        logArgs[1] = Boolean.FALSE;
                        logArgs[0] = error;
                        // The Method is taken from the cache by id and, when absent, resolved with
                        // parameter types Throwable, boolean, String, Object[]; it is invoked with
                        // a null receiver, so it must be static.
                        Object cached = MethodRegistry.getCached(469141085);
                        ((Method) (cached == null
                                ? MethodRegistry.resolve((ViewConfiguration.getTapTimeout() >> 16) + 12880,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 52,
                                (char) (14215 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), -1353338855,
                                "values", new Class[]{Throwable.class, boolean.class, String.class, Object[].class}) : cached))
                                .invoke(null, logArgs);
                    } catch (Throwable invokeError) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the real error, which skips setError and leaves
                        // through sneakyThrow.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    ntpResult.setError(error);
                }
                sequenceIndex = ((nextIndex = (sequenceIndex + 117) % 128) + 121) % 128;
                return ntpResult;
            } catch (Throwable thrown) {
                // Any Throwable escapes unchanged and unchecked, so execute needs no throws
                // clause.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
