package app.delegate;

/**
 * The hovered item: acted on in its menu when the delayed hover action runs.
 */
public interface PostCallback {
    void perform(MenuItemBase menu);
}
