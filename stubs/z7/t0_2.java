// Stand-in for Google Analytics for Firebase's logger: w warns, f reports errors; o wraps a value for logging.
package z7;

import android.util.Log;

public final class t0_2 {
    public final u0_2 w = new u0_2(Log.WARN);
    public final u0_2 f = new u0_2(Log.ERROR);

    public static Object o(Object value) {
        return new v0_2(value);
    }
}
