package app.delegate;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A cascading menu popup: the handler its delayed hover actions run on and the menus it shows, outermost first.
 */
public class TimerHost {
    public final Handler handler;
    public final ArrayList<PendingEntry> pendingEntries = new ArrayList<>();

    public TimerHost(Handler handler) {
        this.handler = handler;
    }
}
