/*
 * Holds a heading row for the second-channel selection list, keyed by an int title. It reports
 * item type 1, while channel rows report 2. Two title items are equal exactly when their title
 * ints match.
 */
package o;

public final class SecondChannelSelectionTitleItem extends SecondChannelSelectionItem {
    private final int itemType;
    private final int title;

    public SecondChannelSelectionTitleItem(int title) {
        this.title = title;
        // Constant for this class; a list can switch on this value to choose a heading layout.
        this.itemType = 1;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public String toString() {
        return "SecondChannelSelectionTitleItem(title=" + this.title + ")";
    }

    @Override
    public int hashCode() {
        // Uses only the title, matching equals, which compares nothing else.
        return Integer.hashCode(this.title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondChannelSelectionTitleItem)) {
            return false;
        }
        SecondChannelSelectionTitleItem options = (SecondChannelSelectionTitleItem) other;
        if (this.title != options.title) {
            return false;
        }
        return true;
    }
}
