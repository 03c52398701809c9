/*
 * Covers three Task-based paths of DispatchHolder. then, built from a RecaptchaConfig and a
 * RecaptchaAction, turns a task holding a RecaptchaTasksClient into a token task. onComplete
 * resumes a SuspendedContinuation from a finished task. handleUncaughtException, built around a
 * CrashController, records the crash and chains a settings fetch onto the BackgroundWorker's tail.
 * Recorder collects what each continuation is resumed with, and hasLog searches the
 * FirebaseCrashlytics tag for an exact message.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import authconfig.ConfigFetchException;
import background.BackgroundWorker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.velvetec.internal.RecaptchaConfig;
import coroutines.SuspendedContinuation;
import crashreport.CrashController;
import crashreport.UncaughtExceptionTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderTaskTest {
    /**
     * Uses the empty coroutine context and keeps each resumeWith argument, which is either a plain
     * value or a Result.Failure wrapping the exception.
     */
    static class Recorder implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void recaptchaThenAsksForATokenOrSkipsAFailedConfigFetch() {
        RecaptchaAction action = new RecaptchaAction("signUpPassword");
        List<RecaptchaAction> asked = new ArrayList<>();
        // The client logs each action it is asked about and always answers "token", so asked shows
        // how many times a token was requested.
        RecaptchaTasksClient client = a -> {
            asked.add(a);
            return Tasks.forResult("token");
        };
        DispatchHolder holder = new DispatchHolder(new RecaptchaConfig(), action);
        Task token = (Task) holder.then(Tasks.forResult(client));
        assertEquals("token", token.getResult());
        assertEquals(List.of(action), asked);

        // A ConfigFetchException counts as having no config: the result is an empty string and no
        // token is requested.
        Task skipped = (Task) holder.then(Tasks.forException(new ConfigFetchException("no config")));
        assertEquals("", skipped.getResult());

        // Any other exception passes through as the same object, and asked still holds only the
        // entry from the first call.
        IllegalStateException other = new IllegalStateException("network");
        Task failed = (Task) holder.then(Tasks.forException(other));
        assertSame(other, failed.getException());
        assertEquals(1, asked.size());
    }

    @Test
    public void onCompleteResumesCancelsOrFailsTheContinuation() {
        Recorder recorder = new Recorder();
        // A successful task resumes the continuation with the bare value.
        new DispatchHolder(new SuspendedContinuation(recorder), 0).onComplete(Tasks.forResult("value"));
        assertEquals(List.of("value"), recorder.results);

        Recorder cancelled = new Recorder();
        SuspendedContinuation continuation = new SuspendedContinuation(cancelled);
        // A cancelled task marks the continuation cancelled and resumes it with a
        // CancellationException failure.
        new DispatchHolder(continuation, 0).onComplete(Tasks.forCanceled());
        assertTrue(continuation.cancelled);
        assertTrue(((Result.Failure) cancelled.results.get(0)).exception instanceof CancellationException);

        Recorder failed = new Recorder();
        Exception error = new Exception("boom");
        // A failed task resumes the continuation with the task's own exception, not with a
        // wrapper.
        new DispatchHolder(new SuspendedContinuation(failed), 0).onComplete(Tasks.forException(error));
        assertSame(error, ((Result.Failure) failed.results.get(0)).exception);
    }

    @Test
    public void uncaughtExceptionIsChainedOnTheWorkerAndAwaited() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            BackgroundWorker worker = new BackgroundWorker(executor);
            // The tail is saved before the call so the test can show that a new task was chained
            // after it.
            Task start = worker.tail;
            CrashController controller = new CrashController(worker);
            Thread thread = new Thread("crashed");
            RuntimeException crash = new RuntimeException("fatal");
            // The settings supplier returns an already finished task, so the crash is recorded
            // with its thread and the new tail carries "settings".
            new DispatchHolder(controller, 0).handleUncaughtException(() -> Tasks.forResult("settings"), thread, crash);
            UncaughtExceptionTask recorded = controller.fatalCrashes.get(0);
            assertSame(crash, recorded.throwable);
            assertSame(thread, recorded.thread);
            assertNotSame(start, worker.tail);
            // getResult throws on an unfinished task, so this passes only because
            // handleUncaughtException waits for the chained work before returning.
            assertEquals("settings", worker.tail.getResult());
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void aTimeoutOrFailureIsOnlyLogged() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CrashController controller = new CrashController(new BackgroundWorker(executor));
            DispatchHolder holder = new DispatchHolder(controller, 0);
            // This source is never completed, so the wait for settings times out. That is logged
            // as a timeout and not as an error.
            TaskCompletionSource<Object> never = new TaskCompletionSource<>();
            holder.handleUncaughtException(never::getTask, Thread.currentThread(), new RuntimeException("a"));
            assertTrue(hasLog("Cannot send reports. Timed out while fetching settings."));
            assertFalse(hasLog("Error handling uncaught exception"));

            // The worker keeps going after the pending task completes; a failed one is logged.
            never.setResult(null);
            // A failing settings task is logged as an error, and the crash is still recorded,
            // which brings fatalCrashes to two entries.
            holder.handleUncaughtException(() -> Tasks.forException(new IllegalStateException("x")), Thread.currentThread(), new RuntimeException("b"));
            assertTrue(hasLog("Error handling uncaught exception"));
            assertEquals(2, controller.fatalCrashes.size());
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * The whole message must match exactly, so a log entry with extra text does not count.
     */
    private static boolean hasLog(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
