// Stand-in for Material's ViewUtils layout helpers.
package viewutil;

import android.view.View;

public final class ViewLayout {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
