// Stand-in for AndroidX's ViewCompat static state (its per-view property map).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap viewMap;
}
