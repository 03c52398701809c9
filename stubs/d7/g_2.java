// Stand-in for GMS's IMessengerCompat proxy (a messenger reached through its binder), library merged under d7.
package d7;

import android.os.IBinder;

public final class g_2 {
    public final IBinder a;

    public g_2(IBinder binder) {
        a = binder;
    }
}
