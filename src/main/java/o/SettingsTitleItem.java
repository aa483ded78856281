package o;

/** The title row above the users in the settings list. */
public class SettingsTitleItem extends ListItem
{
    @Override
    public int getViewType()
    {
        return 1;
    }
}
