// Stand-in for RecyclerView.ViewHolder: item view, positions and flags.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position = -1;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    public int flags;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Removed from the adapter. */
    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    /** Ignored by the layout. */
    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flag) {
        flags |= flag;
    }

    /** Shifts the position by offset, remembering the old one; the pre-layout position moves too when asked. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = position;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            ((LayoutParams) params).insetsDirty = true;
        }
    }
}
