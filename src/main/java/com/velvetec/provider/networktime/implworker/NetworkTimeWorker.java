/*
 * Packs a host string, an int timeout and an extra string into a one-time work request, and when
 * run reads them back to drive a DispatchHolder NTP sync. Every data key and the request tag are
 * rebuilt at runtime by decode from seeds computed with platform calls. buildRequest and doWork
 * reach each seed by different calls that evaluate to the same number, so both sides use the same
 * keys. doWork stores the resulting TrueTimeResult under its own output key and reports success.
 */
package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.SeedState;
import com.velvetec.internal.TrueTimeResult;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkRequest;
import com.velvetec.platform.workmanager.Worker;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParameters;

import app.libversion.DispatchHolder;

public class NetworkTimeWorker extends Worker {
    public static long e;
    public static int g = 1;
    public static int h;
    public static int i = 1;
    public static int f;

    static {
        // Sets e before any call to decode can read it.
        loadKey();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        f = (g + 95) % 128;
    }

    public NetworkTimeWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    public static OneTimeWorkRequest buildRequest(String host, int timeoutMillis, String extra) {
        WorkData.Builder builder = new WorkData.Builder();
        // Thread priorities run from -20 to 19, so priority plus 20 stays below 64, the shift
        // yields 0, and the seed is 25747.
        int firstSeed = 25747 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] firstKey = new Object[1];
        decode("", firstSeed, firstKey);
        WorkData.Builder withFirst = builder.putString(((String) firstKey[0]).intern(), host);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction is positive, so its sign 1 is subtracted and the seed is 20323, the
        // same value doWork gets from the touch slop.
        int numberSeed = 20324 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] numberKey = new Object[1];
        decode("",
                numberSeed, numberKey);
        WorkData.Builder withNumber = withFirst.putInt(((String) numberKey[0]).intern(), timeoutMillis);
        // The largest key code is far below 65536, so the shift gives 0 and the seed is 46853.
        int secondSeed = (KeyEvent.getMaxKeyCode() >> 16) + 46853;
        Object[] secondKey = new Object[1];
        decode("", secondSeed, secondKey);
        WorkData data = withNumber.putString(((String) secondKey[0]).intern(), extra).build();
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(NetworkTimeWorker.class);
        // combineMeasuredStates(0, 0) is 0, so the tag seed is 48193.
        int tagSeed = 48193 - View.combineMeasuredStates(0, 0);
        Object[] tag = new Object[1];
        decode("", tagSeed,
                tag);
        OneTimeWorkRequest request = requestBuilder.addTag(((String) tag[0]).intern()).setInputData(data).build();
        int counter = f + 3;
        g = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return request;
    }

    // Decodes the given string with the seed and stores the result in out[0].
    public static void decode(String encoded, int seed, Object[] out) {
        char[] chars = encoded.toCharArray();
        SeedState state = new SeedState();
        state.seed = seed;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            NetworkTimeWorker.i = (h + 69) % 128;
            // In Java * binds tighter than ^, so this is char ^ (index * seed) ^ (e ^ constant);
            // at index 0 the seed term is 0 and only the key term applies.
            mixed[index] = chars[index] ^ (long) index * state.seed ^ (e ^ 0x7dee91351ee61b8fL);
            index++;
            state.index = index;
        }
        char[] decoded = new char[length];
        state.index = 0;
        h = (NetworkTimeWorker.i + 27) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            NetworkTimeWorker.i = (h + 125) % 128;
            // The int and then char casts keep only the low 16 bits of each mixed long.
            decoded[index] = (char) (int) mixed[index];
            index++;
            state.index = index;
        }
        String result = new String(decoded);
        NetworkTimeWorker.i = (h + 41) % 128;
        // Callers cast out[0] to String and intern it before using it as a key or tag.
        out[0] = result;
    }

    public static void loadKey() {
        e = 4595967016552174433L;
    }

    @Override
    public final Worker.Result doWork() {
        WorkData inputData = getInputData();
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the seed is 25747, matching
        // buildRequest.
        int firstSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25747;
        Object[] firstKey = new Object[1];
        decode("", firstSeed, firstKey);
        String first = inputData.getString(((String) firstKey[0]).intern());
        // A touch slop below 256 shifts to 0, giving 20323, the same seed buildRequest gets from
        // the scroll friction.
        int numberSeed = (ViewConfiguration.getTouchSlop() >> 8) + 20323;
        Object[] numberKey = new Object[1];
        decode("",
                numberSeed, numberKey);
        // getInt falls back to 0 when the key is absent.
        int number = inputData.getInt(((String) numberKey[0]).intern(), 0);
        // A key repeat delay below 65536 shifts to 0, giving 46853, the same seed buildRequest
        // gets from the key code.
        int secondSeed = 46853 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] secondKey = new Object[1];
        decode("", secondSeed, secondKey);
        String second = inputData.getString(((String) secondKey[0]).intern());
        DispatchHolder holder = new DispatchHolder(10);
        // Arguments go in the order timeout, host, extra, not the order in which they were stored.
        holder.syncWithNtp(number, first, second);
        WorkData.Builder builder = new WorkData.Builder();
        // The target is cast to TrueTimeResult, so the sync must leave one there; it is stored
        // under the key from its own outputKey.
        TrueTimeResult bound = (TrueTimeResult) holder.target;
        Worker.Result result = Worker.Result.success(builder.put(bound.outputKey(), bound).build());
        int counter = g + 125;
        f = counter % 128;
        if (counter % 2 != 0) {
            int unused = 54 / 0;
        }
        return result;
    }
}
