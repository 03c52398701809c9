// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread: waits a bounded time for a task.
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    public static final long TIMEOUT_MILLIS = 3000;

    private TaskAwaiter() {
    }

    /**
     * Unlike the Crashlytics helper, this throws when called on the main thread.
     */
    public static Object await(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        return Tasks.await(task, TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }
}
