/*
 * Screen contract the settings presenter calls into. It receives tracking events and the full row
 * list as ListItem values such as UserSettingsItem. It also shows info, error and remove-user
 * dialogs, navigates to the language, biometric, enrolment, alias and main screens, and applies
 * locale changes. Each navigation call that concerns one user carries that ActiveUser.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

/** The settings screen of one user, as UserSettingsPresenter drives it. */
public interface UserSettingsView extends MvpView {

    void trackElement(TrackingElementId elementId, String elementName, String elementType);

    void showUsers(List<? extends ListItem> users);

    void showInfoDialog(String title, String message, boolean twoButtons);

    void showErrorDialog(int message);

    void showRemoveUserDialog(int title, String username, int button, Integer textColor);

    void navigateToLanguage(ActiveUser user);

    void navigateToBiometricSetup(ActiveUser user);

    void navigateToEnrolment(ActiveUser user);

    void navigateToUpdateAlias(ActiveUser user);

    void navigateBackIfInvalid();

    void navigateToMain();

    void applyLocale(String languageCode, String countryCode, boolean updateServerSide);

    void finishActivity();
}
