// Stand-in for AndroidX RecyclerView: the view group with the helpers and flags its adapter-update callbacks drive.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import recycler.Adapter;
import recycler.LayoutManager;
import recycler.Recycler;
import recycler.State;
import recycler.ViewHolder;

public class RecyclerView extends ViewGroup {
    public final ChildHelper childHelper = new ChildHelper(this);
    public final Recycler recycler = new Recycler();
    public final State state = new State();
    public LayoutManager layoutManager;
    public Adapter adapter;
    /** Items were added, removed or moved. */
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of a child, null for none. */
    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        return ((recycler.LayoutParams) child.getLayoutParams()).viewHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
