package com.velvetec.internal;

/**
 * The result of one SNTP exchange: host, extra, timings, clock offset,
 * NTP time, and on failure an error code (203 I/O or other failure, 204 invalid or unknown host)
 * with its exception. DispatchHolder.syncWithNtp fills it.
 */
public final class TrueTimeResult {
    /** Step counters read and written by syncWithNtp; m stays odd. */
    public static int m = 1;
    public static int l;

    public String host;
    public String extra;
    public long requestElapsed;
    public long responseElapsed;
    public long roundTripDelay;
    public long clockOffset;
    /** NTP time in Unix milliseconds. */
    public long ntpTime;
    public int errorCode;
    public Exception error;

    /** Selector i + i2: 2 stores the clock offset args[1] in args[0]; otherwise resets args[0]. */
    public static Object BuildConfig(Object[] args, int i, int i2, int i3) {
        TrueTimeResult result = (TrueTimeResult) args[0];
        if (i + i2 == 2) {
            result.clockOffset = (Long) args[1];
            return null;
        }
        result.host = null;
        result.extra = null;
        result.requestElapsed = 0L;
        result.responseElapsed = 0L;
        result.roundTripDelay = 0L;
        result.clockOffset = 0L;
        result.ntpTime = 0L;
        result.errorCode = 0;
        result.error = null;
        return null;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRequestElapsed(long requestElapsed) {
        this.requestElapsed = requestElapsed;
    }

    public void setResponseElapsed(long responseElapsed) {
        this.responseElapsed = responseElapsed;
    }

    public void setRoundTripDelay(long roundTripDelay) {
        this.roundTripDelay = roundTripDelay;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    /** The output-data key for this result; like the SDK's other keys its text is hidden, so "". */
    public String outputKey() {
        return "";
    }
}
