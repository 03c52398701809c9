/*
 * Tests TaggedDelegate's RecyclerView position bookkeeping. Each helper builds a holder with a
 * fixed position and layout params, then attaches it as a child or puts it in the recycler cache.
 * Tests then check how updates shift, flag or recycle both kinds, and how the layout callbacks
 * measure children.
 */
package app.delegate;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recycler.Adapter;
import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.UpdateOp;
import recycler.ViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateRecyclerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView rv = new RecyclerView(context);
    private final TaggedDelegate positions = new TaggedDelegate(rv, 0);

    /**
     * insetsDirty starts false so the range-change test can see it set.
     */
    private ViewHolder holder(int position) {
        View view = new View(context);
        LayoutParams params = new LayoutParams(10, 10);
        ViewHolder holder = new ViewHolder(view);
        holder.position = position;
        params.viewHolder = holder;
        params.insetsDirty = false;
        view.setLayoutParams(params);
        return holder;
    }

    private ViewHolder attached(int position) {
        ViewHolder holder = holder(position);
        rv.addView(holder.itemView);
        return holder;
    }

    private ViewHolder cached(int position) {
        ViewHolder holder = holder(position);
        rv.recycler.cachedViews.add(holder);
        return holder;
    }

    private static String positionsOf(ViewHolder... holders) {
        StringBuilder text = new StringBuilder();
        for (ViewHolder holder : holders) {
            text.append(holder.position).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void applyUpdateForwardsTheFourOpCodes() {
        List<String> calls = new ArrayList<>();
        // A layout manager that records which range each op reaches.
        rv.layoutManager = new LayoutManager() {
            @Override public void onItemsAdded(int a, int b) { calls.add("added " + a + "," + b); }
            @Override public void onItemsRemoved(int a, int b) { calls.add("removed " + a + "," + b); }
            @Override public void onItemsUpdated(int a, int b) { calls.add("updated " + a + "," + b); }
            @Override public void onItemsMoved(int a, int b) { calls.add("moved " + a + "," + b); }
        };
        // Codes 1, 2, 4 and 8 reach added, removed, updated and moved with the op's second and
        // third arguments; code 3 reaches none.
        for (int op : new int[] {1, 2, 3, 4, 8}) {
            positions.applyUpdate(new UpdateOp(op, op, op + 1));
        }
        assertEquals("[added 1,2, removed 2,3, updated 4,5, moved 8,9]", calls.toString());
    }

    @Test
    public void rangeChangedFlagsAttachedAndRecyclesCachedHoldersInRange() {
        ViewHolder four = attached(4);
        ViewHolder five = attached(5);
        ViewHolder ignored = attached(6);
        // Flag 128 makes this holder skipped by the range update.
        ignored.addFlags(128);
        ViewHolder seven = attached(7);
        ViewHolder eight = attached(8);
        ViewHolder cachedSix = cached(6);
        ViewHolder cachedNine = cached(9);

        // Range 5 to 7: start 5, count 3.
        positions.onItemRangeChanged(5, 3);

        // Holders in range get flags 2 and 1024 (2|1024 = 1026) and dirty insets; positions 4 and
        // 8 lie outside and stay 0.
        assertEquals(2 | 1024, five.flags);
        assertEquals(2 | 1024, seven.flags);
        assertTrue(((LayoutParams) seven.itemView.getLayoutParams()).insetsDirty);
        assertEquals(128, ignored.flags);
        assertEquals(0, four.flags | eight.flags);
        assertFalse(((LayoutParams) eight.itemView.getLayoutParams()).insetsDirty);
        // The cached holder at 6 is in range, gets flag 2 and moves to the pool; cached 9 stays.
        assertEquals(2, cachedSix.flags);
        assertSame(cachedSix, rv.recycler.pool.get(0));
        assertEquals(List.of(cachedNine), rv.recycler.cachedViews);
        assertTrue(rv.itemsChanged);
    }

    @Test
    public void rangeInsertedShiftsHoldersAtOrAfterTheStart() {
        ViewHolder three = attached(3);
        ViewHolder four = attached(4);
        ViewHolder five = attached(5);
        ViewHolder cachedFour = cached(4);
        ViewHolder cachedTwo = cached(2);

        // Inserting 2 at 4 raises positions of 4 and up by 2: 4→6, 5→7, cached 4→6; 3 and cached 2
        // stay.
        positions.onItemRangeInserted(4, 2);

        assertEquals("3 6 7 6 2", positionsOf(three, four, five, cachedFour, cachedTwo));
        // The attached holder keeps 4 as its pre-layout position, while the cached one shows 6.
        assertEquals(4, four.preLayoutPosition);
        assertEquals(6, cachedFour.preLayoutPosition);
        assertTrue(rv.state.structureChanged && rv.itemsAddedOrRemoved && rv.isLayoutRequested());
    }

    @Test
    public void itemMovedShiftsTheRangeTowardTheGapBothWays() {
        ViewHolder[] held = new ViewHolder[7];
        for (int p = 1; p <= 6; p++) {
            held[p] = attached(p);
        }
        ViewHolder cachedTwo = cached(2);
        ViewHolder cachedFour = cached(4);

        // Moving 2 to 5 makes item 2 position 5 and shifts 3 to 5 down one to fill the gap; 1 and
        // 6 are outside the range, so cached 2→5 and cached 4→3.
        positions.onItemMoved(2, 5);
        assertEquals("1 5 2 3 4 6 5 3", positionsOf(held[1], held[2], held[3], held[4], held[5], held[6], cachedTwo, cachedFour));
        assertTrue(rv.state.structureChanged && rv.itemsAddedOrRemoved);

        // Moving 5 back to 2 undoes it: 5→2, and 2 to 4 shift up one.
        positions.onItemMoved(5, 2);
        assertEquals("1 2 3 4 5 6 2 4", positionsOf(held[1], held[2], held[3], held[4], held[5], held[6], cachedTwo, cachedFour));

        // A move onto its own position changes nothing.
        positions.onItemMoved(3, 3);
        assertEquals("1 2 3 4 5 6 2 4", positionsOf(held[1], held[2], held[3], held[4], held[5], held[6], cachedTwo, cachedFour));
    }

    @Test
    public void findViewHolderSkipsRemovedAndHiddenMatches() {
        ViewHolder removed = attached(3);
        // Flag 8 and the hidden-views list each exclude a matching holder, so position 3 finds
        // nothing until a plain holder is attached.
        removed.addFlags(8);
        ViewHolder hidden = attached(3);
        rv.childHelper.hiddenViews.add(hidden.itemView);
        assertNull(positions.findViewHolderForPosition(3));

        ViewHolder visible = attached(3);
        assertSame(visible, positions.findViewHolderForPosition(3));
        // No holder sits at position 4.
        assertNull(positions.findViewHolderForPosition(4));
    }

    @Test
    public void layoutCallbacksMeasureChildrenAgainstTheLayout() {
        attached(0);
        ViewHolder second = attached(1);
        View view = second.itemView;
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // With decoration insets of 8 and margins of 4, top is 100 − 8 − 4 = 88 and bottom is 300
        // + 8 + 4 = 312.
        params.b.set(0, 8, 0, 8);
        params.topMargin = 4;
        params.bottomMargin = 4;
        view.layout(0, 100, 10, 300);
        assertEquals(88, positions.getTopInset(view));
        assertEquals(312, positions.getBottomInset(view));

        LayoutManager layout = new LayoutManager();
        layout.recyclerView = rv;
        layout.height = 500;
        rv.setPadding(0, 0, 0, 20);
        rv.adapter = new Adapter() {
            @Override public int getItemCount() { return 7; }
        };
        TaggedDelegate callbacks = new TaggedDelegate(layout, 0);
        // Available space is the layout height less the bottom padding: 500 − 20 = 480.
        assertEquals(480, callbacks.getAvailableSpace());
        // Child index 1 is the second attached view.
        assertSame(view, callbacks.getChildAt(1));
        assertEquals(7, callbacks.getItemCount());
    }
}
