// Stand-in for Material's CancelableFontCallback.ApplyFont: receives a loaded typeface.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void applyTypeface(Typeface typeface);
}
