// Stand-in for RecyclerView's ChildHelper: all children of the view, and those hidden from the layout.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ChildHelper {
    private final ViewGroup parent;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    /** Child count, hidden ones included. */
    public int getUnfilteredChildCount() {
        return parent.getChildCount();
    }

    /** Child at index, hidden ones included. */
    public View getUnfilteredChildAt(int index) {
        return parent.getChildAt(index);
    }
}
