/*
 * A list row holding two strings that are fixed at construction.
 */
package o;

/** The current user's token row: the user's alias and the token's description. */
public class TokenListItem extends ListItem {

    private final String alias;
    private final String description;

    public TokenListItem(String alias, String description) {
        this.alias = alias;
        this.description = description;
    }

    @Override
    public int getViewType() {
        // This constant view type tells an adapter which layout to use for this row.
        return 2;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }
}
