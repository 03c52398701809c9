// Stand-in for AppCompat's ActionMenuPresenter: its menu, the id of the open sub-menu and the presenter callback.
package widget;

import app.delegate.MenuCallback;
import app.delegate.MenuItemBase;

public class MenuHost {
    public MenuItemBase menu;
    public int openSubMenuId;
    public MenuCallback callback;

    public MenuHost(MenuItemBase menu) {
        this.menu = menu;
    }
}
