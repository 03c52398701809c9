// Stand-in for the measurement library's session component: its manager, its worker thread and init state.
package measurement;

public class SessionScope {
    public final ExperimentManager manager;
    private final Thread workerThread;
    public boolean initialized;

    public SessionScope(ExperimentManager manager, Thread workerThread) {
        this.manager = manager;
        this.workerThread = workerThread;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
