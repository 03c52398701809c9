package app.delegate;

import android.view.MenuItem;

/**
 * Menu presenter callbacks: visibility and sub-menu selection for a host, and hover timing for cascading menus.
 */
public interface MenuCallback {
    void onMenuVisibilityChanged(MenuItemBase item, boolean visible);

    boolean onSubMenuSelected(MenuItemBase item);

    void postDelayedCallback(MenuItemBase item, PostCallback postCallback);

    void cancelPending(MenuItemBase item, MenuItem menuItem);
}
