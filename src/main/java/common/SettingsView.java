/*
 * Operations of the settings screen: showing the list, and opening user settings, the main screen,
 * help, consent details or a link with its tracking name.
 */
package common;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import o.BaseView;
import o.ConsentType;
import o.Country;
import o.ListItem;

/** The settings screen, as SettingsPresenterImpl drives it. */
public interface SettingsView extends BaseView {

    void showEntries(List<ListItem> entries);

    void openLink(String link, String trackingName);

    void openUserSettings(ActiveUser user);

    void openMain();

    void openHelp(Country country);

    void openConsentInfo(ConsentType item);
}
