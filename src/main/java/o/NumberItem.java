/*
 * Immutable list row data: two resource ids and a private flag fixed at construction, plus the
 * constant view type that selects its layout.
 */
package o;

/**
 * Help list row with a phone number: the resources of its title and number, and whether it is a
 * number for private customers (calls to it are tracked as private, the others as corporate).
 */
public class NumberItem extends ListItem {

    /**
     * Both are resource ids; turning them into text happens wherever the row is shown.
     */
    private final int titleRes;
    private final int numberRes;
    private final boolean privateNumber;

    public NumberItem(final int titleRes, final int numberRes, final boolean privateNumber) {
        this.titleRes = titleRes;
        this.numberRes = numberRes;
        this.privateNumber = privateNumber;
    }

    /**
     * Every NumberItem returns the same value, so all rows of this class share one layout.
     */
    @Override
    public int getViewType() {
        // The view type value lets the adapter pick the phone number layout.
        return 4;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getNumberRes() {
        return numberRes;
    }

    public boolean isPrivateNumber() {
        return privateNumber;
    }
}
