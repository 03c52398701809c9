// Stand-in for RecyclerView.LayoutParams: the child's holder, decor insets and their dirty flag.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolder viewHolder;
    public final Rect b = new Rect();
    public boolean insetsDirty = true;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
