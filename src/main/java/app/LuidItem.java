/*
 * A LUID string with a selected flag that starts false and that LuidSelectionPresenter toggles.
 */
package app;

/** One user id (LUID) row of the selection list; at most one row is selected. */
public final class LuidItem {
    private final String luid;
    private boolean selected;

    public LuidItem(String luid) {
        this.luid = luid;
    }

    public String getLuid() {
        return luid;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * No check here; the presenter clears the previous row first.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
