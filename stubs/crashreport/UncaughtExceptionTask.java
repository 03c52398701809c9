// Stand-in for Crashlytics' fatal-crash work: records the crash, then waits on the settings before reports are sent.
package crashreport;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public class UncaughtExceptionTask implements Callable<Task> {
    public final CrashController controller;
    public final long timeMs;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settingsSource;

    public UncaughtExceptionTask(CrashController controller, long timeMs, Throwable throwable, Thread thread, SettingsSource settingsSource) {
        this.controller = controller;
        this.timeMs = timeMs;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsSource = settingsSource;
    }

    @Override
    public Task call() {
        // Kept only in memory here; Crashlytics writes the crash to disk first.
        controller.fatalCrashes.add(this);
        return settingsSource.getSettingsAsync();
    }
}
