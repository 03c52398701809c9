// Stand-in for Firebase Crashlytics' CrashlyticsWorker: a holds its executor.
package ma;

import java.util.concurrent.ExecutorService;

public final class e_2 {
    public final ExecutorService a;

    public e_2(ExecutorService executor) {
        a = executor;
    }
}
