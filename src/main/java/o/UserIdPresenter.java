/*
 * Handles the user-ID step of a two-channel enrolment for an attached UserIdView. initialize
 * stores the country and secret and resets the controls. onUserIdChanged enables Continue once the
 * ID is long enough. onContinueClicked opens sign-in with the stored values, then locks and clears
 * the input.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

public class UserIdPresenter extends BaseScreen<UserIdView> {

  Country country;
  String userId;
  String secret;
  private final TwoChannelEnrolManager enrolManager;

  public UserIdPresenter(TwoChannelEnrolManager enrolManager) {
    this.enrolManager = enrolManager;
  }

  @Override
  public void onViewReady() {

  }

  @Override
  public boolean onBackPressed() {
    if (isViewAttached()) {
      view().navigateToMethodSelection(country);
    }
    return true;
  }

  public void initialize(Country country, String secret) {
    this.country = country;
    this.secret = secret;
    if (isViewAttached()) {
      view().setContinueEnabled(false);
      view().setInputEnabled(true);
    }
  }

  public void onContinueClicked() {
    if (isViewAttached()) {
      view().trackElement(TrackingElementId.ENROLMENT_TRANSFER_USERID_NEXT, null, null);
      // The direct-sign flag is read from the country's feature for the enrolment's segment on each
      // submit; the country must be set or this throws.
      view().showSignIn(
          country,
          secret,
          userId,
          country.getFeature(enrolManager.getParams().getSegment()).getDirectSignEnrolEnabled());
      view().setInputEnabled(false);
      view().clearInput();
      // userId is cleared after the sign-in call, so a repeated click before new input passes
      // null.
      userId = null;
    }
  }

  public void onUserIdChanged(String userId) {
    this.userId = userId;
    // Enabling needs at least five characters: "abcd" keeps Continue disabled and "abcde" enables
    // it. A null ID counts as too short.
    boolean over5LetterInInput = userId != null && userId.length() >= 5;
    if (isViewAttached()) {
      view().setContinueEnabled(over5LetterInInput);
    }
  }
}
