// Stand-in for Google Analytics for Firebase's log sink: writes "message: arg, arg" at its priority under the tag "FA".
package z7;

import android.util.Log;

public final class u0_2 {
    public final int a;

    public u0_2(int priority) {
        a = priority;
    }

    public void c(String message, Object first, Object second) {
        d(message, first, second, null);
    }

    public void d(String message, Object first, Object second, Object third) {
        StringBuilder text = new StringBuilder(message);
        String separator = ": ";
        for (Object arg : new Object[]{first, second, third}) {
            if (arg != null) {
                text.append(separator).append(arg);
                separator = ", ";
            }
        }
        Log.println(a, "FA", text.toString());
    }
}
