package app.delegate;

/**
 * A menu: open until closed; a top-level menu is its own root.
 */
public class MenuItemBase {
    public boolean closed;

    public MenuItemBase getRootMenu() {
        return this;
    }

    /** Closes this menu; closeAll tells whether every other open menu closes too. */
    public void close(boolean closeAll) {
        closed = true;
    }
}
