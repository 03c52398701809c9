// Stand-in for RecyclerView.Recycler: the cached holders and the pool recycled ones go to.
package recycler;

import java.util.ArrayList;

public class Recycler {
    public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();
    public final ArrayList<ViewHolder> pool = new ArrayList<>();

    /** Moves the cached holder at index to the pool. */
    public void recycleCachedViewAt(int index) {
        pool.add(cachedViews.remove(index));
    }
}
