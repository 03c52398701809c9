// Stand-in for AndroidX Fragment's FragmentManager.LaunchedFragmentInfo: the fragment (by "who") that launched a request.
package androidx.fragment.app;

public class q0_2 {
    public final String a;

    public q0_2(String who) {
        a = who;
    }
}
