/*
 * Each subclass returns its own int from getViewType, which tells row kinds apart.
 */
package app;

/**
 * A row of the user manager list; the view type picks the row's layout.
 */
public abstract class UserManagerItem {
    public abstract int getViewType();
}
