/*
 * Wraps one ActiveUser for the settings list and reports view type 2, which picks this row's
 * layout.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/** A row of the settings list for one of the app's users; a click opens that user's settings. */
public class ManagedUserItem extends ListItem
{
    private final ActiveUser user;

    public ManagedUserItem(ActiveUser userParam)
    {
        user = userParam;
    }

    public ActiveUser getUser()
    {
        return user;
    }

    @Override
    public int getViewType()
    {
        return 2;
    }
}
