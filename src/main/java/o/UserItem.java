/*
 * Row model holding an ActiveUser with active and primary flags, all fixed at construction, that
 * reports view type 5 so an adapter switching on getViewType can choose its layout.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

public class UserItem extends ListItem
{

    private final ActiveUser    user;
    private final boolean       active;
    private final boolean           primary;


    public UserItem(ActiveUser userParam, boolean activeParam, boolean primaryParam)
    {
        user            =   userParam;
        active          =   activeParam;
        primary         =   primaryParam;
    }


    public ActiveUser getUser()
    {
        return user;
    }


    public boolean isActive()
    {
        return active;
    }


    public boolean isPrimary()
    {
        return primary;
    }

    @Override
    public int getViewType()
    {
        return 5;
    }

}
