// Stand-in for Google Analytics for Firebase's delayed task: type 1 retries the session's trigger queue after schedule(delay ms).
package z7;

import android.os.Handler;
import android.os.Looper;

public final class f2_2 implements Runnable {
    public final m2_2 a;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public f2_2(m2_2 session, n1_2 manager, int type) {
        a = session;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        a.registerNextTrigger();
    }
}
