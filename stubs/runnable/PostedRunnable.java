// Stand-in for AppCompat's CascadingMenuPopup hover runnable (kind 3): closes the next menu down, then acts on the hovered item in its menu.
package runnable;

import app.delegate.MenuItemBase;
import app.delegate.PendingEntry;
import app.delegate.PostCallback;
import app.delegate.TaggedDelegate;

public class PostedRunnable implements Runnable {
    public final PendingEntry next;
    public final PostCallback item;
    public final MenuItemBase menu;

    public PostedRunnable(int kind, TaggedDelegate delegate, PendingEntry next, PostCallback item, MenuItemBase menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item != null) {
            item.perform(menu);
        }
    }
}
