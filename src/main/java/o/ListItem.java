/*
 * Subclasses return a fixed number per row kind; ManagedUserItem, for example, returns 2.
 */
package o;

/**
 * A row of a list; the view type picks the row's layout.
 */
public abstract class ListItem {
    public abstract int getViewType();
}
