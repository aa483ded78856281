package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.inapp.model.MtaVerifyUserIdException;
import com.cydalia.mobiletoken.inapp.model.VerifyUserIdRequest;
import com.cydalia.mobiletoken.model.ActiveUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the user id verification screen: it sends the entered key for the pending user and cleans
 * up on cancel or block.
 */
public final class EnrolmentPresenter extends BasePresenter<VerifyUserIdView> {
    public static final Companion Companion = new Companion(null);
    public static final int TAG_ID;
    private final UserStore userStore;

    private final VerifyUserIdService view;
    private final TwoChannelEnrolManager enrolmentManager;
    public ActiveUser activeUser;
    public Country country;
    public String verificationKey;

    private AppCompatButtonInspectionCompanion disposables;

    public static final void dispatchVerifyUserIdFailed(EnrolmentPresenter presenter, Throwable throwable) {
        presenter.onVerifyUserIdFailed(throwable);
    }

    /**
     * Throws if read before onCountryAndUser has set the value.
     */
    public final Country getCountry() {
        Country value = this.country;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        this.country = country;
    }

    public final ActiveUser getActiveUser() {
        ActiveUser value = this.activeUser;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setActiveUser(ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.activeUser = activeUser;
    }

    public final void setVerificationKey(String verificationKey) {
        Intrinsics.checkNotNullParameter(verificationKey, "");
        this.verificationKey = verificationKey;
    }

    public final String getVerificationKey() {
        String value = this.verificationKey;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public EnrolmentPresenter(UserStore userStore, VerifyUserIdService view, TwoChannelEnrolManager enrolmentManager) {
        super();
        Intrinsics.checkNotNullParameter(userStore, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(enrolmentManager, "");
        this.userStore = userStore;
        this.view = view;
        this.enrolmentManager = enrolmentManager;
        this.disposables = new AppCompatButtonInspectionCompanion();
    }

    @Override
    public void onDestroy() {
        this.disposables.onActivityLayout();
    }

    /**
     * Always reports the back press as handled, even when no view is attached.
     */
    @Override
    public boolean onBackPressed() {
        if (this.isViewAttached()) {
            this.view().navigateBack();
        }

        return true;
    }

    public final void onCountryAndUser(Country country, ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.setCountry(country);
        this.setActiveUser(activeUser);
        if (this.isViewAttached()) {
            this.view().setInputEnabled(true);
        }

    }

    public final void onVerifyUserIdClicked() {
        if (this.isViewAttached()) {
            this.view().trackEvent(TrackingElementId.ENROLMENT_USERID_VERIFY_BUTTON, null, null);
            this.view().setInputEnabled(false);
            // A missing enrolment info or user id is sent as an empty string rather than aborting
            // the request.
            EnrolmentInfo info = this.enrolmentManager.getParams().getEnrolmentInfo();
            String countryCode = "";
            String userId;
            if (info == null || (userId = info.getUserId()) == null) {
                userId = "";
            }

            VerifyUserIdRequest verifyUserIdRequest = new VerifyUserIdRequest(userId, this.getVerificationKey());
            VerifyUserIdService service = this.view;
            // The country code comes from the manager's params, not from the presenter's country
            // field; without one an empty code is sent.
            Country selectedCountry = this.enrolmentManager.getParams().getCountry();
            if (selectedCountry != null) {
                CountryCode code = selectedCountry.getCountryCode();
                if (code != null) {
                    String name = code.name();
                    if (name != null) {
                        countryCode = name;
                    }
                }
            }

            EnrolmentPresenter presenter = this;
            AppCompatButtonInspectionCompanion1 verificationRequestResult = service.verifyUserId(countryCode, verifyUserIdRequest)
                    .extraCallback(onSetBackgroundResource.ICustomTabsCallback())
                    .onActivityLayout((getSupportCheckMarkTintList) new getSupportCheckMarkTintList() {
                        @Override
                        public void onActivityResized(Object value) {
                            onSubscribed((AppCompatButtonInspectionCompanion1) value);
                        }

                        public final void onSubscribed(AppCompatButtonInspectionCompanion1 disposable) {
                            Intrinsics.checkNotNullParameter(disposable, "");
                            if (EnrolmentPresenter.this.isViewAttached()) {
                                EnrolmentPresenter.this.view().showProgress(true);
                            }
                        }
                    }).onActivityLayout(() -> onVerifyUserIdDone(presenter))
                    .extraCallback(() -> presenter.onVerifyUserIdSucceeded(),
                            (getSupportCheckMarkTintList) new getSupportCheckMarkTintList() {
                                public final void onError(Throwable throwable) {
                                    EnrolmentPresenter.dispatchVerifyUserIdFailed(EnrolmentPresenter.this, throwable);
                                }

                                @Override
                                public void onActivityResized(Object value) {
                                    onError((Throwable) value);
                                }
                            });
            // Kept so onDestroy disposes an in-flight request and no callbacks reach a destroyed
            // presenter.
            this.disposables.onActivityResized(verificationRequestResult);
        }

    }

    /**
     * Runs on completion to hide the progress shown on subscribe.
     */
    private static void onVerifyUserIdDone(EnrolmentPresenter presenter) {
        if (presenter.isViewAttached()) {
            presenter.view().showProgress(false);
        }

    }

    public final void onVerificationKeyChanged(String verificationKey) {
        Intrinsics.checkNotNullParameter(verificationKey, "");
        this.setVerificationKey(verificationKey);
        if (this.isViewAttached()) {
            // Throws if called before onCountryAndUser, because validation needs the country.
            this.view().setVerifyButtonEnabled(UserIdValidator.isValid(verificationKey, this.getCountry()));
        }

    }

    public final void onDialogResult(String requestKey, boolean value) {
        Intrinsics.checkNotNullParameter(requestKey, "");
        // After the blocked dialog the screen only closes; cleanup already happened when the error
        // arrived.
        if (Intrinsics.areEqual(requestKey, "verificationBlockedErrorKey")) {
            if (this.isViewAttached()) {
                this.view().close();
            }
        } else if (Intrinsics.areEqual(requestKey, "verificationCancelKey")) {
            // Cancel only takes effect when the dialog was confirmed; a false value leaves state
            // as it is.
            if (value) {
                this.cancelVerification();
                if (this.isViewAttached()) {
                    this.view().trackEvent(TrackingElementId.ENROLMENT_USERID_VERIFY_CANCELLED, null, null);
                    this.view().close();
                }
            }
        } else if (this.isViewAttached()) {
            this.view().resetInput();
        }

    }

    private void onVerifyUserIdSucceeded() {
        if (this.isViewAttached()) {
            // EMPTY marks the pending verification as finished before the user is saved.
            this.getActiveUser().setEnrolmentState(app.Enrolment.State.EMPTY);
            this.userStore.updateUser(this.getActiveUser());
            this.view().onUserIdVerified(this.getCountry());
        }

    }

    private void onVerifyUserIdFailed(Throwable throwable) {
        // A throwable without a message, null included, is treated as an internal error.
        if ((throwable != null ? throwable.getMessage() : null) != null) {
            String message = throwable.getMessage();
            if (Intrinsics.areEqual(message, "error_mta_user_id_verification_failed")) {
                Intrinsics.checkNotNull(throwable, "");
                // The cast relies on this message only coming from MtaVerifyUserIdException.
                MtaVerifyUserIdException mtaException = (MtaVerifyUserIdException) throwable;
                if (this.isViewAttached()) {
                    this.view().trackError(ErrorCode.ENROL_USER_ID_VERIFICATION_FAILURE, null, String.valueOf(mtaException.getRemainingAttempts()));
                    this.view().showErrorDialog(R.string.ENROLMENT_USER_ID_VERIFICATION_FAILED_HEADER, R.drawable.exclamationmark, R.string.ENROLMENT_USER_ID_VERIFICATION_FAILED_TITLE, R.plurals.ENROLMENT_USER_ID_VERIFICATION_FAILED_DESCRIPTION_PLUR, R.string.GEN_BTN_TRY_AGAIN, mtaException.getRemainingAttempts(), "verificationFailedErrorKey", TrackingScreenUri.ENROL_USER_ID_VERIFICATION_FAILED);
                }
            } else if (Intrinsics.areEqual(message, "error_mta_user_id_verification_blocked")) {
                if (this.isViewAttached()) {
                    // A blocked user is removed and params wiped before the dialog shows, so
                    // closing cannot resume the enrolment.
                    this.cancelVerification();
                    this.view().trackError(ErrorCode.ENROL_USER_ID_VERIFICATION_BLOCKED, null, null);
                    this.view().showErrorDialog(R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_HEADER, R.drawable.authentification_fail, R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_TITLE, R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_DESCRIPTION, R.string.GEN_BTN_CLOSE, 0, "verificationBlockedErrorKey", TrackingScreenUri.ENROL_USER_ID_VERIFICATION_BLOCKED);
                }
            } else if (this.isViewAttached()) {
                this.view().trackError(ErrorCode.ENROL_SERVER_ERROR, null, null);
                this.view().showErrorDialog(0, R.drawable.ic_info, 0, R.string.GEN_ERR_SERVER, R.string.GEN_BTN_OK, 0, "otherErrorKey", null);
            }
        } else if (this.isViewAttached()) {
            this.view().trackError(ErrorCode.ENROL_INTERNAL_ERROR, null, null);
            this.view().showErrorDialog(0, R.drawable.ic_info, R.string.GEN_ERR_SERVER, 0, R.string.GEN_BTN_OK, 0, "otherErrorKey", null);
        }

    }

    /**
     * Removes the pending user; if others remain, the first stored user becomes active. Params are
     * wiped in both cases.
     */
    private void cancelVerification() {
        this.userStore.removeUser(this.getActiveUser());
        if (this.userStore.hasUsers()) {
            this.userStore.setActiveUser((ActiveUser) this.userStore.getUsers().get(0));
        }

        this.enrolmentManager.wipeParams();
    }

    static {
        TAG_ID = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmojiCompatConfigurationView constructorMarker) {
            this();
        }
    }
}
