// Stand-in for RecyclerView.LayoutManager: size, end padding, children and item count of its RecyclerView, and the update hooks (empty in the base class, as in the library).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager {
    public RecyclerView recyclerView;
    /** Laid-out height. */
    public int height;

    /** Item count of the adapter, 0 without one. */
    public int getItemCount() {
        Adapter adapter = recyclerView != null ? recyclerView.adapter : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public int getPaddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    /** Child at index, null when there is none. */
    public View getChildAt(int index) {
        return recyclerView != null ? recyclerView.childHelper.getUnfilteredChildAt(index) : null;
    }

    public void onItemsAdded(int positionStart, int itemCount) {
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
    }

    public void onItemsMoved(int from, int to) {
    }
}
