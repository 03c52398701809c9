// Stand-in for AndroidX's ViewPager2: a pager that tracks its current page (no adapter or page views here).
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager2 extends ViewGroup {
    // User input (swipes and accessibility page actions) enabled.
    public boolean userInputEnabled = true;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // Moves to the given page, smoothly or at once.
    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
