// Stand-in for RecyclerView's ViewBoundsCheck.Callback: children and edges of the laid-out area.
package widget;

import android.view.View;

public interface LayoutCallbacks {
    View getChildAt(int index);

    int getAvailableSpace();

    int getTopInset(View view);

    int getBottomInset(View view);
}
