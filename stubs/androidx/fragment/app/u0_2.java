// Stand-in for AndroidX Fragment's FragmentManager: the queue of launched permission requests and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class u0_2 {
    public final ArrayDeque D = new ArrayDeque();
    public final Store c = new Store();

    // Stand-in for FragmentStore: active fragments by their "who" id.
    public static class Store {
        public final HashMap<String, Object> active = new HashMap<>();

        public Object e(String who) {
            return active.get(who);
        }
    }
}
