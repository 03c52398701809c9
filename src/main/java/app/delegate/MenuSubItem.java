package app.delegate;

import android.view.MenuItem;

/**
 * A sub-menu opened from menuItem of parentMenu; its root is the parent's root.
 */
public class MenuSubItem extends MenuItemBase {
    public final MenuItemBase parentMenu;
    public final MenuItem menuItem;

    public MenuSubItem(MenuItemBase parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuItemBase getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
