// Stand-in for RecyclerView.LayoutManager: size, end padding, children and item count of its RecyclerView, and the update hooks (empty in the base class, as in the library).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager {
    public RecyclerView recyclerView;
    /** Laid-out height. */
    public int o;

    /** Item count of the adapter, 0 without one. */
    public int G() {
        Adapter adapter = recyclerView != null ? recyclerView.adapter : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    /** Bottom padding. */
    public int D() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    /** Child at index, null when there is none. */
    public View u(int index) {
        return recyclerView != null ? recyclerView.e.y(index) : null;
    }

    /** Items added. */
    public void X(int positionStart, int itemCount) {
    }

    /** Items removed. */
    public void a0(int positionStart, int itemCount) {
    }

    /** Items updated. */
    public void b0(int positionStart, int itemCount) {
    }

    /** Item moved. */
    public void Z(int from, int to) {
    }
}
