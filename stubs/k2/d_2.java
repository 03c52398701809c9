// Stand-in for AndroidX's LoaderManagerImpl.LoaderObserver: the callbacks and whether data was delivered.
package k2;

public class d_2 {
    public final Object a;
    /** Delivered data. */
    public boolean b;

    public d_2(Object callbacks) {
        a = callbacks;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
