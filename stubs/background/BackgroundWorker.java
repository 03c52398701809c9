// Stand-in for Crashlytics' CrashlyticsWorker: runs tasks one after another by chaining each onto the tail.
package background;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class BackgroundWorker {
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
