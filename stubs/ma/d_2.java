// Stand-in for Firebase Crashlytics' CrashlyticsWorkers: c is the network worker.
package ma;

import java.util.concurrent.ExecutorService;

public final class d_2 {
    public final e_2 c;

    public d_2(ExecutorService network) {
        c = new e_2(network);
    }
}
