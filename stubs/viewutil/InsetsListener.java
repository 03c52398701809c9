// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener: insets applied on top of the view's initial padding.
package viewutil;

import android.view.View;
import viewcompat.InsetsSnapshot;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, RelativePadding initialPadding);
}
