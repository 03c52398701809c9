/*
 * Runs then on the tag 0 form of TaggedHolder, which holds a network executor and a settings
 * controller. When the fetcher returns JSON, the returned task succeeds with null and the parsed
 * settings land in controller.h. The cache file then holds the same expiry, the instance id goes
 * to the crashlytics preferences, and controller.i's task completes with those settings. When the
 * fetcher returns null, the task still succeeds and none of these changes happen.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: TaggedHolder.then caches fetched settings, stores the instance id and completes the settings task. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderSettingsTest {

    @Test
    public void thenCachesFetchedSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = new File(context.getFilesDir(), "com.crashlytics.settings.json");
        ExecutorService network = Executors.newSingleThreadExecutor();
        JSONObject fetched = new JSONObject().put("settings_version", 3).put("cache_duration", 60);
        // The fetch lambda ignores its request and always returns the same JSON.
        c0.f_2 controller = new c0.f_2(context, new ta.d_2("instance-1"), new p.d_2(), new pb.u0_2(cache), request -> fetched);
        // Taken before then runs, so the expiry must be at least before + 60 × 1000 = before +
        // 60000 ms for a cache_duration of 60.
        long before = System.currentTimeMillis();
        Task<Void> task = new TaggedHolder(0, new ma.d_2(network), controller).then(null);
        // The task is already complete when then returns, so no waiting is needed.
        assertTrue(task.isSuccessful());
        assertNull(task.getResult());

        p.e_2 settings = (p.e_2) controller.h.get();
        assertTrue(settings.c >= before + 60_000L);
        JSONObject cached = new JSONObject(new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
        // The cached file stores the same expires_at as the in-memory settings.
        assertEquals(settings.c, cached.getLong("expires_at"));
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        assertEquals("instance-1", prefs.getString("existing_instance_identifier", null));
        Task<Object> settingsTask = controller.i.get().getTask();
        assertTrue(settingsTask.isComplete());
        assertSame(settings, settingsTask.getResult());
        // Shut down so the executor thread does not outlive the test.
        network.shutdown();
    }

    @Test
    public void thenWithNothingFetchedChangesNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = new File(context.getFilesDir(), "none.json");
        ExecutorService network = Executors.newSingleThreadExecutor();
        // A fetcher returning null means nothing was fetched.
        c0.f_2 controller = new c0.f_2(context, new ta.d_2("instance-2"), new p.d_2(), new pb.u0_2(cache), request -> null);
        Task<Void> task = new TaggedHolder(0, new ma.d_2(network), controller).then(null);
        assertTrue(task.isSuccessful());
        assertFalse(cache.exists());
        assertNull(controller.h.get());
        // Without fetched settings the settings task stays incomplete.
        assertFalse(controller.i.get().getTask().isComplete());
        assertFalse(context.getSharedPreferences("com.google.firebase.crashlytics", 0).contains("existing_instance_identifier"));
        network.shutdown();
    }
}
