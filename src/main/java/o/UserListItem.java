/*
 * Immutable user row holding the displayed name, whether the row is ticked, and the ActiveUser it
 * stands for.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/** A user row of the user list; checked marks the selected user. */
public class UserListItem extends ListItem {

    private final String name;
    private final boolean checked;
    private final ActiveUser activeUser;

    public UserListItem(String name, boolean checked, ActiveUser activeUser) {
        this.name = name;
        this.checked = checked;
        this.activeUser = activeUser;
    }

    @Override
    public int getViewType() {
        // Every user row reports view type 1, so an adapter that groups rows by view type treats
        // all users alike.
        return 1;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public ActiveUser getActiveUser() {
        return activeUser;
    }
}
