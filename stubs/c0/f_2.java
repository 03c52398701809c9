// Stand-in for Firebase Crashlytics' SettingsController: request, parser, fetcher, cache file, settings and settings task.
package c0;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2 {
    public final Context a;
    public final ta.d_2 b;
    public final p.d_2 c;
    public final pb.u0_2 e;
    /** The settings fetcher the caller hands in. */
    public final h_2 f;
    public final AtomicReference<Object> h = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<Object>> i = new AtomicReference<>(new TaskCompletionSource<>());

    public f_2(Context context, ta.d_2 request, p.d_2 parser, pb.u0_2 cache, h_2 fetcher) {
        a = context;
        b = request;
        c = parser;
        e = cache;
        f = fetcher;
    }

    /** Debug log of settings JSON. */
    public static void d(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
