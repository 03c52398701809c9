// Stand-in for Crashlytics' CrashlyticsController: its workers and the fatal crashes it has recorded.
package crashreport;

import background.BackgroundWorker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashController {
    /** Crashlytics' CrashlyticsWorkers: only the common worker is used. */
    public static class Workers {
        public final BackgroundWorker commonWorker;

        public Workers(BackgroundWorker commonWorker) {
            this.commonWorker = commonWorker;
        }
    }

    public final Workers backgroundWorkers;
    public final List<UncaughtExceptionTask> fatalCrashes = new CopyOnWriteArrayList<>();

    public CrashController(BackgroundWorker commonWorker) {
        this.backgroundWorkers = new Workers(commonWorker);
    }
}
