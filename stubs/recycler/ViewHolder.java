// Stand-in for RecyclerView.ViewHolder: item view, positions and flags.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View a;
    public int c = -1;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    public int flags;

    public ViewHolder(View itemView) {
        this.a = itemView;
    }

    /** Removed from the adapter. */
    public boolean h() {
        return (flags & FLAG_REMOVED) != 0;
    }

    /** Ignored by the layout. */
    public boolean o() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void a(int flag) {
        flags |= flag;
    }

    /** Shifts the position by offset, remembering the old one; the pre-layout position moves too when asked. */
    public void l(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = c;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = c;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        c += offset;
        ViewGroup.LayoutParams params = a.getLayoutParams();
        if (params != null) {
            ((LayoutParams) params).c = true;
        }
    }
}
