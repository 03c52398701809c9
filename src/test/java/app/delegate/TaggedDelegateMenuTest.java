/*
 * Tests TaggedDelegate's menu hover timer, sub-menu routing and typeface updates under
 * Robolectric. The main looper is advanced by hand with idle, so delayed posts run only when a
 * test moves time forward.
 */
package app.delegate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import textstyle.TypefaceTarget;
import widget.MenuHost;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateMenuTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Records host callbacks by name; the last two methods do nothing.
     */
    private final MenuCallback recorder = new MenuCallback() {
        @Override public void onMenuVisibilityChanged(MenuItemBase item, boolean visible) { calls.add("visible " + visible); }
        @Override public boolean onSubMenuSelected(MenuItemBase item) { calls.add("sub"); return true; }
        @Override public void postDelayedCallback(MenuItemBase item, PostCallback postCallback) { }
        @Override public void cancelPending(MenuItemBase item, MenuItem menuItem) { }
    };

    /**
     * Advances the paused main looper by millis, running each post that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverPostsOneDelayedActionThatClosesTheNextMenu() {
        TimerHost host = new TimerHost(new Handler(Looper.getMainLooper()));
        MenuItemBase outer = new MenuItemBase();
        MenuItemBase middle = new MenuItemBase();
        MenuItemBase inner = new MenuItemBase();
        // Three nested menus registered with the host in the order outer, middle, inner.
        for (MenuItemBase menu : new MenuItemBase[] {outer, middle, inner}) {
            host.pendingEntries.add(new PendingEntry(menu));
        }
        TaggedDelegate hover = new TaggedDelegate(host, 0);
        PostCallback item = menu -> calls.add(menu == outer ? "outer" : menu == inner ? "inner" : "other");
        // An earlier post due at 50 ms; calls is still empty at 199 ms, so posting the hover
        // action removes it.
        host.handler.postDelayed(() -> calls.add("stale"), 50);

        hover.postDelayedCallback(outer, item);
        // The hover action fires at exactly 200 ms: nothing at 199, the callback at 200.
        idle(199);
        assertTrue(calls.isEmpty());
        idle(1);
        assertEquals(List.of("outer"), calls);
        // Running it closes the menu after outer in the host list and leaves the one after that
        // open.
        assertTrue(middle.closed);
        assertFalse(inner.closed);

        hover.postDelayedCallback(inner, item);
        // cancelPending drops the inner post, and the post for a menu the host does not hold
        // leaves calls unchanged even after 500 ms.
        hover.cancelPending(inner, null);
        hover.postDelayedCallback(new MenuItemBase(), item);
        idle(500);
        assertEquals(List.of("outer"), calls);

        // A fresh post for inner does run after 200 ms.
        hover.postDelayedCallback(inner, item);
        idle(200);
        assertEquals(List.of("outer", "inner"), calls);
    }

    @Test
    public void subMenuSelectionAndVisibilityReachTheHostCallback() {
        MenuItemBase root = new MenuItemBase();
        MenuHost host = new MenuHost(root);
        TaggedDelegate presenter = new TaggedDelegate(host, 0);
        // Sub item 42 wraps sub item 7, which wraps root.
        MenuSubItem sub = new MenuSubItem(new MenuSubItem(root, new RoboMenuItem(7)), new RoboMenuItem(42));

        // With no callback set, the selection is refused, but the host records 42 as the open
        // sub-menu.
        assertFalse(presenter.onSubMenuSelected(sub));
        assertEquals(42, host.openSubMenuId);
        host.callback = recorder;
        // Selecting root itself is refused even with a callback.
        assertFalse(presenter.onSubMenuSelected(root));
        assertTrue(presenter.onSubMenuSelected(sub));

        // Hiding root leaves it open; showing a sub item closes root, and both changes reach the
        // callback.
        presenter.onMenuVisibilityChanged(root, false);
        assertFalse(root.closed);
        presenter.onMenuVisibilityChanged(sub, true);
        assertTrue(root.closed);
        assertEquals(List.of("sub", "visible false", "visible true"), calls);
    }

    @Test
    public void applyTypefaceRedrawsOnlyWhenTheTypefaceChanged() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TaggedDelegate fonts = new TaggedDelegate(new TypefaceTarget(view), 0);
        // The first apply sets the face.
        fonts.applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, view.getTypeface());

        // After the view's face is changed elsewhere, applying MONOSPACE again is skipped, so the
        // delegate compares with the face it last applied, not the view's.
        view.setTypeface(Typeface.SERIF);
        fonts.applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.SERIF, view.getTypeface());
    }
}
