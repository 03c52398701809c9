/*
 * Defines a background worker and a factory for its one-time request. buildRequest creates a
 * OneTimeWorkRequest for this class and tags it with a name rebuilt from the table e, the integer
 * f and the flags g and h, which loadTable sets when the class loads. doWork reports success with
 * the worker's input data as its output. The static counters i, j, k and l are advanced modulo 128
 * on each call, and their parity picks the branch each step takes.
 */
package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.velvetec.internal.TagDecodeState;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkRequest;
import com.velvetec.platform.workmanager.Worker;
import com.velvetec.internal.WorkerParameters;

public class NetworkTimeFinalStageWorker extends Worker {
    public static char[] e;
    public static int f;
    public static boolean g;
    public static boolean h;
    public static int j = 1;
    public static int k;
    public static int l = 1;
    public static int i;

    static {
        // Runs first, so the table fields are set before buildRequest can read them.
        loadTable();
        KeyEvent.getDeadChar(0, 0);
        int counter = j + 9;
        NetworkTimeFinalStageWorker.i = counter % 128;
        if (counter % 2 != 0) {
            int unused = 50 / 0;
        }
    }

    public NetworkTimeFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Sets the inputs read by buildRequest: the character table e, the integer f, and the flags g
     * and h, where h selects the path that builds a tag.
     */
    public static void loadTable() {
        e = new char[]{};
        f = -179080917;
        g = true;
        h = true;
    }

    // Builds the one-time request for this worker, tagged with a decoded name.
    public static OneTimeWorkRequest buildRequest() {
        try {
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NetworkTimeFinalStageWorker.class);
            int index = 0;
            // Color.argb(0, 0, 0, 0) is 0, so offset is 127, which is added to each byte before it
            // indexes the table.
            int offset = 127 - Color.argb(0, 0, 0, 0);
            int counter = l + 79;
            k = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // ISO-8859-1 maps each character to exactly one byte, so bytes.length equals the
            // string length.
            byte[] bytes = ""
                    .getBytes("ISO-8859-1");
            TagDecodeState state = new TagDecodeState();
            // Each table entry is XORed with the long constant and cut to 16 bits by the char cast
            // into a new array, so e itself is left as it is.
            char[] key = NetworkTimeFinalStageWorker.e;
            if (key != null) {
                int length = key.length;
                char[] decoded = new char[length];
                int pos = 0;
                while (pos < length) {
                    int step = k + 15;
                    l = step % 128;
                    if (step % 2 == 0) {
                        decoded[pos] = (char) (int) (key[pos] * -8828265930911682129L);
                        pos %= 1;
                        continue;
                    }
                    decoded[pos] = (char) (int) (key[pos] ^ 0x857bb2e8f55371afL);
                    pos++;
                }
                key = decoded;
            }
            // The mask is the low 32 bits of the long constant XORed with f.
            int mask = (int) (0x857bb2e8f55371afL ^ f);
            if (h) {
                // The output is built from the bytes in reverse: with length 3, index 0 reads
                // bytes[2] and index 2 reads bytes[0], and each char is key[byte + offset] minus
                // mask.
                char[] chars = new char[state.length = bytes.length];
                while (true) {
                    state.position = index;
                    index = state.position;
                    int values = state.length;
                    if (index >= values) {
                        break;
                    }
                    int step = k + 39;
                    l = step % 128;
                    if (step % 2 == 0) {
                        chars[index] = (char) (key[bytes[values / index] >>> offset] >>> mask);
                        continue;
                    }
                    values--;
                    chars[index] = (char) (key[bytes[values - index] + offset] - mask);
                    index++;
                }
                // The rebuilt string is interned and attached as the request's tag.
                OneTimeWorkRequest built = builder.addTag(new String(chars).intern()).build();
                j = (NetworkTimeFinalStageWorker.i + 43) % 128;
                return built;
            }
            // Only the h path returns a request; every other path ends in a throw that is caught
            // below.
            if (!g) {
                throw null;
            }
            int step = l + 1;
            k = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Worker.Result doWork() {
        int counter = NetworkTimeFinalStageWorker.i + 59;
        j = counter % 128;
        if (counter % 2 == 0) {
            Worker.Result.success(getInputData());
            throw null;
        }
        Worker.Result result = Worker.Result.success(getInputData());
        int next = j + 71;
        NetworkTimeFinalStageWorker.i = next % 128;
        if (next % 2 != 0) {
            int unused = 82 / 0;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
