/*
 * Exercises several TaggedHolder forms. correctErrors writes Reed-Solomon check values, compared
 * against ZXing's encoder. ensureCapacity, insertGap and removeRange keep a -1-padded int slot
 * array in step with a list of positioned items. getTrimmedStackTrace applies a trimmer and then a
 * length cap. get builds from two providers, and collect drops leading values that match a
 * predicate.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** Task continuations (get, i), Reed-Solomon check values, span bookkeeping and stack-trace trimming. */
public class TaggedHolderCodesTest {

    /**
     * ZXing fills the last ecBytes entries of the padded copy with check values, giving the
     * expected full block.
     */
    private static int[] oracle(int[] data, int ecBytes) {
        int[] all = Arrays.copyOf(data, data.length + ecBytes);
        new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(all, ecBytes);
        return all;
    }

    @Test
    public void correctErrorsWritesCheckValues() {
        // These arguments match those ZXing builds QR_CODE_FIELD_256 from, so the oracle
        // comparison holds.
        TaggedHolder holder = new TaggedHolder(new hc.a_2(0x011D, 256, 0));
        int[] data = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17};
        // Sixteen data values then ten zero slots, of which correctErrors fills only the last ten.
        int[] block = Arrays.copyOf(data, 26);
        holder.correctErrors(block, 10);
        assertArrayEquals(new int[]{196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, Arrays.copyOfRange(block, 16, 26));
        assertArrayEquals(oracle(data, 10), block);
        // Smaller generators come from the cache; leading zero data is stripped.
        int[] small = {1, 2, 3, 4, 5, 6, 0, 0, 0, 0};
        holder.correctErrors(small, 4);
        assertArrayEquals(oracle(new int[]{1, 2, 3, 4, 5, 6}, 4), small);
        int[] zeros = {0, 0, 5, 0, 0, 0, 0};
        holder.correctErrors(zeros, 4);
        assertArrayEquals(new int[]{0, 0, 5, 51, 238, 133, 93}, zeros);
    }

    /**
     * Zero check bytes, and check bytes filling the whole block (4 of 4), are each rejected with
     * their own message.
     */
    @Test
    public void correctErrorsRejectsBadSizes() {
        TaggedHolder holder = new TaggedHolder(new hc.a_2(0x011D, 256, 0));
        try {
            holder.correctErrors(new int[4], 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No error correction bytes", e.getMessage());
        }
        try {
            holder.correctErrors(new int[4], 4);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No data bytes provided", e.getMessage());
        }
    }

    private static x2.z0_2 item(int position) {
        x2.z0_2 item = new x2.z0_2();
        item.a = position;
        return item;
    }

    @Test
    public void spanBookkeeping() {
        ArrayList<x2.z0_2> items = new ArrayList<>(Arrays.asList(item(1), item(2), item(5)));
        TaggedHolder holder = new TaggedHolder(0, null, items);
        // ensureCapacity(3) yields 11 slots; growing to 30 yields 44, keeps the old values and
        // fills the new slots with -1.
        holder.ensureCapacity(3);
        int[] slots = (int[]) holder.first;
        assertEquals(11, slots.length);
        slots[0] = 10;
        slots[1] = 11;
        slots[2] = 12;
        slots[3] = 13;
        holder.ensureCapacity(30);
        int[] grown = (int[]) holder.first;
        assertEquals(44, grown.length);
        assertEquals(13, grown[3]);
        assertEquals(-1, grown[43]);

        // insertGap(2, 3) turns [10, 11, 12, 13] into [10, 11, -1, -1, -1, 12, 13]; items at
        // position 2 or later shift by 3 (2 to 5, 5 to 8), and the one at 1 stays.
        holder.insertGap(2, 3);
        int[] afterGap = (int[]) holder.first;
        assertArrayEquals(new int[]{10, 11, -1, -1, -1, 12, 13, -1}, Arrays.copyOf(afterGap, 8));
        assertEquals(1, items.get(0).a);
        assertEquals(5, items.get(1).a);
        assertEquals(8, items.get(2).a);

        // removeRange(1, 5) drops indexes 1 to 5 and pulls the rest left, so [10, 11, -1, -1, -1,
        // 12, 13, -1] becomes [10, 13, -1].
        holder.removeRange(1, 5);
        int[] afterRemove = (int[]) holder.first;
        assertArrayEquals(new int[]{10, 13, -1}, Arrays.copyOf(afterRemove, 3));
        assertEquals(-1, afterRemove[afterRemove.length - 1]);
        // Items at 1 and 5 fall inside [1, 6) and are dropped; the one at 8 moves to 3.
        assertEquals(1, items.size());
        assertEquals(3, items.get(0).a);
    }

    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return frames;
    }

    @Test
    public void stackTraceTrimming() {
        StackTraceElement[] small = frames(1024);
        // This trimmer pads to 1500 frames, over the 1024 cap, while a 1024-frame input comes back
        // as the same array.
        TaggedHolder keepMost = new TaggedHolder(new ua.a_2[]{e -> Arrays.copyOf(e, 1500)});
        assertSame(small, keepMost.getTrimmedStackTrace(small));
        StackTraceElement[] big = frames(3000);
        // For 3000 frames the 1500-frame trim is still over the cap, so 1024 remain. The head runs
        // through index 511, and the trimmed array's last frame, 1499, sits in the last slot,
        // consistent with keeping 512 from each end.
        StackTraceElement[] fallback = keepMost.getTrimmedStackTrace(big);
        assertEquals(1024, fallback.length);
        assertSame(big[0], fallback[0]);
        assertSame(big[511], fallback[511]);
        assertSame(big[1499], fallback[1023]);
        // An 800-frame trim is under the cap and is returned as is.
        TaggedHolder cut = new TaggedHolder(new ua.a_2[]{e -> Arrays.copyOfRange(e, 100, 900)});
        StackTraceElement[] trimmed = cut.getTrimmedStackTrace(big);
        assertEquals(800, trimmed.length);
        assertSame(big[100], trimmed[0]);
    }

    @Test
    public void providersAndFlow() throws Exception {
        pb.e1_2 config = new pb.e1_2();
        pb.f1_2 client = new pb.f1_2();
        bg.a_2<pb.e1_2> configs = () -> config;
        rb.c_2<pb.f1_2> clients = () -> client;
        TaggedHolder factory = new TaggedHolder(0, configs, clients);
        // get puts both provider results into a new pb.r0_2 on each call.
        pb.r0_2 built = (pb.r0_2) factory.get();
        assertSame(config, built.a);
        assertSame(client, built.b);
        assertNotSame(built, factory.get());

        List<Object> received = new ArrayList<>();
        ah.g_2<Object> collector = (value, continuation) -> {
            received.add(value);
            return Unit.INSTANCE;
        };
        // The collector returns Unit directly and never suspends, so a continuation that ignores
        // its result suffices.
        Continuation<Unit> done = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        u2.c_2 dropSkip = value -> "skip".equals(value);
        // With (skip, keep) the skip is dropped and keep is emitted. With (keep, skip), keep ends
        // the dropping, so skip follows, giving keep, keep, skip.
        new TaggedHolder(0, new PairedHolder("skip", "keep"), dropSkip).collect(collector, done);
        new TaggedHolder(0, new PairedHolder("keep", "skip"), dropSkip).collect(collector, done);
        assertEquals(Arrays.asList("keep", "keep", "skip"), received);
    }
}
