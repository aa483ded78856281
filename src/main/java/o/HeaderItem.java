/*
 * List row holding a title string resource id and a subtitle, reported with view type 3 so it can
 * be told apart from other ListItem kinds through getViewType.
 */
package o;

public class HeaderItem extends ListItem {

    private final int titleRes;
    private final String subtitle;

    public HeaderItem(final int titleRes) {
        this.titleRes = titleRes;
        this.subtitle = "";
    }

    public HeaderItem(final int titleRes, String subtitle) {
        this.titleRes = titleRes;
        this.subtitle = subtitle;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
