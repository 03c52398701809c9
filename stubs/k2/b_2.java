// Stand-in for AndroidX's Loader / AsyncTaskLoader state (listener, started, abandoned, reset, content changed, tasks).
package k2;

public class b_2 {
    /** Listener. */
    public Object a;
    /** Started. */
    public boolean b;
    /** Abandoned. */
    public boolean c;
    /** Reset. */
    public boolean d;
    /** Content changed. */
    public boolean e;
    /** Running task. */
    public Object g;
    /** Cancelling task. */
    public Object h;
}
