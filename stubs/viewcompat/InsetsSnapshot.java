// Stand-in for AndroidX's WindowInsetsCompat over the platform WindowInsets (API 30+ behaviour).
package viewcompat;

import android.view.WindowInsets;
import graphics.InsetValues;

public class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public int getBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // The compat type bits (1 status bars, 2 navigation bars, 4 caption bar, ...) equal the platform's.
        public InsetValues getInsets(int typeMask) {
            return new InsetValues(insets.getInsets(typeMask));
        }
    }
}
