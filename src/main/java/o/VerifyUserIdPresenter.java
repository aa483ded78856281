/*
 * Handles the step in which the pending user confirms their id. onUserDataReceived must run first,
 * since the country and user getters throw until it sets them. After that, onUserIdChanged stores
 * each typed key and toggles the continue button, and onContinueClicked sends the key through
 * MtaManagementService on the io scheduler, with results delivered on the main thread. Success
 * saves the pending user and moves to the completion screen. Failures are told apart by exception
 * message and shown as dialogs whose result keys come back to onDialogResultReceived. All
 * subscriptions live in one CompositeDisposable that onDestroy disposes.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.inapp.model.MtaVerifyUserIdException;
import com.cydalia.mobiletoken.inapp.model.VerifyUserIdRequest;
import com.cydalia.mobiletoken.model.ActiveUser;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import shared.UserManager;

/**
 * Drives the user id verification screen: it sends the entered key for the pending user and cleans
 * up on cancel or block.
 */
public final class VerifyUserIdPresenter extends BasePresenter<VerifyUserIdView> {
    public static final Companion Companion = new Companion(null);
    public static final int TAG_ID;
    /**
     * Where the verified user is saved and, on cancel, removed before another stored user is made
     * active.
     */
    private final UserManager userStore;

    /**
     * The service whose verifyUserId sends the request; screen calls go through view() instead.
     */
    private final MtaManagementService view;
    /**
     * Supplies the enrolment's user id and selected country for the request, and has its params
     * wiped on cancel or block.
     */
    private final TwoChannelEnrolManager enrolmentManager;
    /**
     * Public fields are null until set; the getters below throw rather than return null.
     */
    public ActiveUser activeUser;
    public Country country;
    public String verificationKey;

    /**
     * Once disposed in onDestroy, a CompositeDisposable disposes anything added later, so a
     * request started after that is cancelled at once.
     */
    private CompositeDisposable disposables;

    /**
     * Static bridge through which the anonymous error consumer reaches the private
     * onVerifyUserIdFailed.
     */
    public static final void dispatchVerifyUserIdFailed(VerifyUserIdPresenter presenter, Throwable throwable) {
        presenter.onVerifyUserIdFailed(throwable);
    }

    /**
     * Throws if read before onUserDataReceived has set the value.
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

    /**
     * Like getCountry, throws UninitializedPropertyAccessException until onUserDataReceived has
     * stored the user.
     */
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

    /**
     * Unset until the first onUserIdChanged, so onContinueClicked throws if it is reached before
     * any input.
     */
    public final String getVerificationKey() {
        String value = this.verificationKey;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * All three dependencies are checked for null before any field is set, so a null argument
     * fails here rather than on first use.
     */
    public VerifyUserIdPresenter(UserManager userStore, MtaManagementService view, TwoChannelEnrolManager enrolmentManager) {
        super();
        Intrinsics.checkNotNullParameter(userStore, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(enrolmentManager, "");
        this.userStore = userStore;
        this.view = view;
        this.enrolmentManager = enrolmentManager;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
    }

    private VerifyUserIdView view() {
        return getView();
    }

    /**
     * Always reports the back press as handled, even when no view is attached.
     */
    @Override
    public boolean onBackPressed() {
        if (this.isViewAttached()) {
            // Back never leaves the screen directly; with a view attached it only shows the
            // interrupted prompt.
            this.view().showVerificationInterrupted();
        }

        return true;
    }

    public final void onUserDataReceived(Country country, ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(activeUser, "");
        // Both values are stored even with no view attached, so later input and the request can
        // use them; only the keyboard needs a view.
        this.setCountry(country);
        this.setActiveUser(activeUser);
        if (this.isViewAttached()) {
            this.view().setKeyboardVisible(true);
        }

    }

    public final void onContinueClicked() {
        // Without an attached view nothing is tracked and no request is sent.
        if (this.isViewAttached()) {
            this.view().trackEvent(TrackingElementId.ENROLMENT_USERID_VERIFY_BUTTON, null, null);
            this.view().setKeyboardVisible(false);
            // A missing enrolment info or user id is sent as an empty string rather than aborting
            // the request.
            EnrolmentInfo info = this.enrolmentManager.getParams().getEnrolmentInfo();
            String countryCode = "";
            String userId;
            if (info == null || (userId = info.getUserId()) == null) {
                userId = "";
            }

            // getVerificationKey holds the last text onUserIdChanged received; with no enrolment
            // info, for example, the request is ("", key).
            VerifyUserIdRequest verifyUserIdRequest = new VerifyUserIdRequest(userId, this.getVerificationKey());
            MtaManagementService service = this.view;
            // The country code comes from the manager's params, not from the presenter's country
            // field; without one an empty code is sent.
            Country selectedCountry = this.enrolmentManager.getParams().getCountry();
            if (selectedCountry != null) {
                Country code = selectedCountry;
                if (code != null) {
                    String name = code.name();
                    if (name != null) {
                        countryCode = name;
                    }
                }
            }

            VerifyUserIdPresenter presenter = this;
            // subscribeOn runs the call on the io scheduler, while observeOn delivers completion
            // and error on the main thread, where the view is touched. Loading is shown on
            // subscribe and hidden by doFinally.
            Disposable verificationRequestResult = service.verifyUserId(countryCode, verifyUserIdRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable value) {
                            onSubscribed(value);
                        }

                        public final void onSubscribed(Disposable disposable) {
                            Intrinsics.checkNotNullParameter(disposable, "");
                            if (VerifyUserIdPresenter.this.isViewAttached()) {
                                VerifyUserIdPresenter.this.view().setLoading(true);
                            }
                        }
                    }).doFinally(() -> onVerifyUserIdDone(presenter))
                    .subscribe(() -> presenter.onVerifyUserIdSucceeded(),
                            new Consumer<Throwable>() {
                                public final void onError(Throwable throwable) {
                                    VerifyUserIdPresenter.dispatchVerifyUserIdFailed(VerifyUserIdPresenter.this, throwable);
                                }

                                @Override
                                public void accept(Throwable value) {
                                    onError(value);
                                }
                            });
            // Kept so onDestroy disposes an in-flight request and no callbacks reach a destroyed
            // presenter.
            this.disposables.add(verificationRequestResult);
        }

    }

    /**
     * Runs on completion to hide the progress shown on subscribe.
     */
    private static void onVerifyUserIdDone(VerifyUserIdPresenter presenter) {
        // doFinally also fires after an error or a dispose, so loading is cleared on every outcome
        // as long as a view is still attached.
        if (presenter.isViewAttached()) {
            presenter.view().setLoading(false);
        }

    }

    public final void onUserIdChanged(String verificationKey) {
        Intrinsics.checkNotNullParameter(verificationKey, "");
        // The key is stored even without a view, so a later continue sends the latest text.
        this.setVerificationKey(verificationKey);
        if (this.isViewAttached()) {
            // Throws if called before onUserDataReceived, because validation needs the country.
            this.view().setContinueEnabled(UserIdValidator.isValid(verificationKey, this.getCountry()));
        }

    }

    public final void onDialogResultReceived(String requestKey, boolean value) {
        Intrinsics.checkNotNullParameter(requestKey, "");
        // After the blocked dialog the screen only closes; cleanup already happened when the error
        // arrived.
        if (Intrinsics.areEqual(requestKey, "verificationBlockedErrorKey")) {
            if (this.isViewAttached()) {
                this.view().navigateToMain();
            }
        } else if (Intrinsics.areEqual(requestKey, "verificationCancelKey")) {
            // Cancel only takes effect when the dialog was confirmed; a false value leaves state
            // as it is.
            if (value) {
                this.cancelVerification();
                if (this.isViewAttached()) {
                    this.view().trackEvent(TrackingElementId.ENROLMENT_USERID_VERIFY_CANCELLED, null, null);
                    this.view().navigateToMain();
                }
            }
        } else if (this.isViewAttached()) {
            // Any other key, such as "verificationFailedErrorKey" or "otherErrorKey", clears the
            // input for another try, whatever the value.
            this.view().clearUserIdInput();
        }

    }

    private void onVerifyUserIdSucceeded() {
        // With no view attached nothing happens here: the user keeps its state and is not saved.
        if (this.isViewAttached()) {
            // EMPTY marks the pending verification as finished before the user is saved.
            this.getActiveUser().setEnrolmentState(app.Enrolment.State.EMPTY);
            this.userStore.saveUser(this.getActiveUser());
            // The country passed here is the presenter's own, set by onUserDataReceived, not the
            // one in the manager's params.
            this.view().navigateToEnrolmentComplete(this.getCountry());
        }

    }

    private void onVerifyUserIdFailed(Throwable throwable) {
        // A throwable without a message, null included, is treated as an internal error.
        if ((throwable != null ? throwable.getMessage() : null) != null) {
            // The message alone selects the branch. For example,
            // "error_mta_user_id_verification_failed" with retriesLeft 2 is tracked with "2" and
            // shows the try-again dialog, with 2 passed beside the plural description.
            String message = throwable.getMessage();
            if (Intrinsics.areEqual(message, "error_mta_user_id_verification_failed")) {
                Intrinsics.checkNotNull(throwable, "");
                // The cast relies on this message only coming from MtaVerifyUserIdException.
                MtaVerifyUserIdException mtaException = (MtaVerifyUserIdException) throwable;
                if (this.isViewAttached()) {
                    this.view().trackError(ErrorCode.ENROL_USER_ID_VERIFICATION_FAILURE, null, String.valueOf(mtaException.getRetriesLeft()));
                    this.view().showDialog(R.string.ENROLMENT_USER_ID_VERIFICATION_FAILED_HEADER, R.drawable.exclamationmark, R.string.ENROLMENT_USER_ID_VERIFICATION_FAILED_TITLE, R.plurals.ENROLMENT_USER_ID_VERIFICATION_FAILED_DESCRIPTION_PLUR, R.string.GEN_BTN_TRY_AGAIN, mtaException.getRetriesLeft(), "verificationFailedErrorKey", TrackingScreenUri.ENROL_USER_ID_VERIFICATION_FAILED);
                }
            } else if (Intrinsics.areEqual(message, "error_mta_user_id_verification_blocked")) {
                if (this.isViewAttached()) {
                    // A blocked user is removed and params wiped before the dialog shows, so
                    // closing cannot resume the enrolment.
                    this.cancelVerification();
                    this.view().trackError(ErrorCode.ENROL_USER_ID_VERIFICATION_BLOCKED, null, null);
                    this.view().showDialog(R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_HEADER, R.drawable.authentification_fail, R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_TITLE, R.string.ENROLMENT_USER_ID_VERIFICATION_BLOCKED_DESCRIPTION, R.string.GEN_BTN_CLOSE, 0, "verificationBlockedErrorKey", TrackingScreenUri.ENROL_USER_ID_VERIFICATION_BLOCKED);
                }
            } else if (this.isViewAttached()) {
                this.view().trackError(ErrorCode.ENROL_SERVER_ERROR, null, null);
                // Any other message lands here as a server error; its result key "otherErrorKey"
                // leads onDialogResultReceived to clear the input.
                this.view().showDialog(0, R.drawable.ic_info, 0, R.string.GEN_ERR_SERVER, R.string.GEN_BTN_OK, 0, "otherErrorKey", null);
            }
        } else if (this.isViewAttached()) {
            this.view().trackError(ErrorCode.ENROL_INTERNAL_ERROR, null, null);
            this.view().showDialog(0, R.drawable.ic_info, R.string.GEN_ERR_SERVER, 0, R.string.GEN_BTN_OK, 0, "otherErrorKey", null);
        }

    }

    /**
     * Removes the pending user; if others remain, the first stored user becomes active. Params are
     * wiped in both cases.
     */
    private void cancelVerification() {
        // removeUser runs before getUsers is read, so the first entry is taken from the list after
        // removal.
        this.userStore.removeUser(this.getActiveUser());
        if (!this.userStore.getUsers().isEmpty()) {
            this.userStore.setActiveUser((ActiveUser) this.userStore.getUsers().get(0));
        }

        // wipeParams runs whether or not another user remains, so the enrolment's params never
        // outlive a cancel.
        this.enrolmentManager.wipeParams();
    }

    static {
        TAG_ID = 8;
    }

    /**
     * Holds no members. The public constructor taking DefaultConstructorMarker only forwards to
     * the private one, and the static Companion field is built through it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
