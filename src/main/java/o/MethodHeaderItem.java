/*
 * Passes an empty key and zeros for description, icon and size, and overrides the view type to
 * VIEW_TYPE_HEADER.
 */
package o;

/**
 * The heading row above the enrolment methods; it has a title only and selects nothing.
 */
public final class MethodHeaderItem extends MethodItem {

    public MethodHeaderItem(int title) {
        super("", title, 0, 0, 0);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_HEADER;
    }
}
