// Stand-in for Google Analytics for Firebase's app storage: H keeps the trigger URI sources; m() reads them back.
package z7;

import android.os.Bundle;
import android.util.SparseArray;

public final class c1_2 {
    public final b1_2 H = new b1_2();

    /** URI source keys to timestamps, read from the stored bundle. */
    public SparseArray<Long> m() {
        SparseArray<Long> sources = new SparseArray<>();
        Bundle stored = H.a;
        if (stored == null) {
            return sources;
        }
        int[] keys = stored.getIntArray("uriSources");
        long[] timestamps = stored.getLongArray("uriTimestamps");
        if (keys == null || timestamps == null || keys.length != timestamps.length) {
            return sources;
        }
        for (int i = 0; i < keys.length; i++) {
            sources.put(keys[i], timestamps[i]);
        }
        return sources;
    }
}
