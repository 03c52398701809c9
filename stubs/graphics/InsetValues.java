// Stand-in for AndroidX's androidx.core.graphics.Insets: four inset sizes.
package graphics;

import android.graphics.Insets;

/**
 * Compares by identity, unlike androidx Insets' equals.
 */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }
}
