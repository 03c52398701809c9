// Stand-in for Material's CollapsingTextHelper: keeps the typeface for its text view and redraws with it.
package textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceTarget {
    public final TextView view;
    public Typeface typeface;

    public TypefaceTarget(TextView view) {
        this.view = view;
        this.typeface = view.getTypeface();
    }

    /** Stores the typeface; true when it differs from the stored one. */
    public boolean updateTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /** Applies the stored typeface to the view when it differs, or always when forced. */
    public void refresh(boolean force) {
        if (force || view.getTypeface() != typeface) {
            view.setTypeface(typeface);
        }
    }
}
