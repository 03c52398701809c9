package app.delegate;

/**
 * One menu shown by a TimerHost.
 */
public class PendingEntry {
    public final MenuItemBase menu;

    public PendingEntry(MenuItemBase menu) {
        this.menu = menu;
    }
}
