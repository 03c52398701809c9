// Stand-in for AndroidX's SparseArrayCompat (size e, valueAt f, keyAt c) as the loader library merged it under k2.
package k2;

import android.util.SparseArray;

public final class l_2 extends SparseArray<Object> {
    public int e() {
        return size();
    }

    public Object f(int index) {
        return valueAt(index);
    }

    public int c(int index) {
        return keyAt(index);
    }
}
