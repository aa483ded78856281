/*
 * Every instance reports view type 4; textRes is fixed at construction and returned unchanged.
 */
package o;

/** The row that adds a new user; textRes is its label. */
public class AddUserItem extends ListItem {

    private final int textRes;

    public AddUserItem(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    public int getTextRes() {
        return textRes;
    }
}
