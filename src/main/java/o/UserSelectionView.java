/*
 * Calls the presenter makes on the user list screen: progress, locale, list items, tracking
 * events, errors, the description text, and moving on to the next step or to enrolment for a
 * country and state.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.List;

/** The user list screen as UserSelectionPresenter drives it. */
public interface UserSelectionView extends MvpView {
    void showProgress();

    void hideProgress();

    void setLocale(String languageCode, String countryCode);

    void showItems(List<ListItem> items);

    void trackEvent(TrackingElementId elementId, String elementName, String elementType);

    void navigateToNext();

    void refreshVisuals();

    void showError();

    void showEnrolment(Country country, app.Enrolment.State enrolmentState);

    void setDescription(int descriptionRes);
}
