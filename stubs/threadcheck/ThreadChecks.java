// Stand-in for Crashlytics' worker thread checks: notes a call made on the main thread where a background thread is expected.
package threadcheck;

import android.os.Looper;
import android.util.Log;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Log.d("FirebaseCrashlytics", "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
