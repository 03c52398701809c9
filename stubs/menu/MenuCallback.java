// Stand-in for AndroidX AppCompat's MenuBuilder.Callback: menu item selection and menu changes.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}
