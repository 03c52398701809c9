// Stand-in for AndroidX Fragment's FragmentManager: the queue of launched permission requests and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    // Stand-in for FragmentManager.LaunchedFragmentInfo: the fragment (by "who") that launched a request.
    public static class LaunchedFragmentInfo {
        public final String who;

        public LaunchedFragmentInfo(String who) {
            this.who = who;
        }
    }

    // Stand-in for FragmentStore: active fragments by their "who" id.
    public static class FragmentStore {
        public final HashMap<String, Object> active = new HashMap<>();

        public Object findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
