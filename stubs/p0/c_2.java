// Stand-in for AndroidX ContextCompat.checkSelfPermission: asks the framework for the calling process's permission.
package p0;

import android.content.Context;
import android.os.Process;

public class c_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
