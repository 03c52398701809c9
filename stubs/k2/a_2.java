// Stand-in for AndroidX's LoaderManagerImpl.LoaderInfo: its loader, observer, data and active count.
package k2;

public class a_2 {
    public final b_2 l;
    public d_2 n;
    public Object e = androidx.lifecycle.y_2.k;
    /** Active observers. */
    public int c;

    public a_2(b_2 loader) {
        l = loader;
    }

    @Override
    public String toString() {
        return "LoaderInfo{" + Integer.toHexString(System.identityHashCode(this)) + " : "
                + l.getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(l)) + "}}";
    }
}
