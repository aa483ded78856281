package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

/**
 * Collects the user ID for a transfer enrolment, along with the country and secret.
 */
public class UserIdPresenter extends BaseScreen<EnrolmentView> {

  Country country;
  String userId;
  String secret;
  private final ValidatorProvider validatorProvider;

  public UserIdPresenter(ValidatorProvider validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public void onViewReady() {

  }

  @Override
  public boolean onBackPressed() {
    if (isViewAttached()) {
      view().navigateBack(country);
    }
    return true;
  }

  /**
   * A new country and secret reset the screen: input is enabled, Next is disabled until a valid ID
   * is entered.
   */
  public void setCountryAndSecret(Country country, String secret) {
    this.country = country;
    this.secret = secret;
    if (isViewAttached()) {
      view().setNextEnabled(false);
      view().setInputEnabled(true);
    }
  }

  public void onNextClicked() {
    if (isViewAttached()) {
      view().trackEvent(TrackingElementId.ENROLMENT_TRANSFER_USERID_NEXT, null, null);
      // A new validator is built from the country on each submit; the country must be set or this
      // throws.
      view().submit(
          country,
          secret,
          userId,
          country.createValidator(validatorProvider.getValidatorFactory().getValidator()).validate());
      view().setInputEnabled(false);
      view().clearErrors();
      // The ID is cleared after submit, but Next keeps its state until setUserId is called again.
      userId = null;
    }
  }

  public void setUserId(String userId) {
    this.userId = userId;
    // Next turns on at five characters or more; null counts as too short.
    boolean over5LetterInInput = userId != null && userId.length() >= 5;
    if (isViewAttached()) {
      view().setNextEnabled(over5LetterInInput);
    }
  }
}
