// Stand-in for Facebook's CrashShieldHandler: an object that threw is marked and skipped from then on.
package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ReentrancyGuard {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    private ReentrancyGuard() {
    }

    public static boolean isGuarded(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShieldHandler", "Disabled after a crash", e);
    }
}
