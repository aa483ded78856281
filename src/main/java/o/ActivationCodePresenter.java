package o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.Editable;
import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import app.Enrolment;
import shared.DemoModeManager;
import shared.UserManager;

/**
 * Presenter for entering an activation code during enrolment; the code is submitted only when not
 * in demo mode, and back navigation depends on how the screen was reached.
 */
public class ActivationCodePresenter extends BasePresenter<ActivationCodeView> {

    private static final String TAG = ActivationCodePresenter.class.getSimpleName();
    private final TwoChannelEnrolManager interactor;
    private final DeviceInfoProvider resources;
    private final DemoModeManager demoMode;
    private final UserManager userManager;
    Country country;
    boolean inApp;
    boolean hasEmail;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ActivationCodePresenter(TwoChannelEnrolManager interactor,
                                   DeviceInfoProvider resources,
                                   DemoModeManager demoMode,
                                   UserManager userManager) {
        this.interactor = interactor;
        this.resources = resources;
        this.demoMode = demoMode;
        this.userManager = userManager;
    }

    @Override
    public void onViewReleased() {
        disposables.clear();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the presenter consumes back even when no view is attached.
        // Branch order matters: an email-based entry wins over every session state, and the
        // country checks run only after the in-app case.
        if (isViewAttached()) {
            if (hasEmail) {
                // The email order form lies under this screen on the back stack.
                getView().navigateBack();
            } else if (interactor.getParams().getEnrolmentState() == Enrolment.State.ACTIVATION_CODE_ORDERED) {
                // The ordered code is on its way: the screen stays to take it.
                getView().showInfoDialog(R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS_DESCRIPTION, null);
            } else if (Objects.equals(interactor.getParams().getEnrolmentMethod(), "order_activation_code") && Objects.equals(interactor.getParams().getSegment(), "corporate-cn")) {
                // The corporate order form lies under this screen on the back stack.
                getView().navigateBack();
            } else if (inApp) {
                // A confirmed cancel comes back through onDialogConfirmed.
                getView().showErrorDialog(R.string.V02_CANCEL_CONFIRMATION, 0, 0);
            } else if (interactor.getParams().getSegment() == null) {
                // Without a segment the enrolment came straight from the language selection.
                getView().openLanguageSelection(country);
            } else if ("private".equals(interactor.getParams().getSegment())
                    || country.getFeature(interactor.getParams().getSegment()).getInAppEnrolEnabled()) {
                // These segments reach the activation code through the method selection
                // (CustomerSegmentPresenter); the others come straight from the segment list.
                getView().openMethodSelection(country);
            } else {
                getView().openSegment(country);
            }
        }
        return true;
    }

    /**
     * The in-app enrolment's cancel was confirmed: back to the active user's main screen, or to the
     * user list when no user is active yet.
     */
    public void onDialogConfirmed() {
        if (isViewAttached()) {
            if (userManager.getActiveUser() != null) {
                getView().openMain();
            } else {
                getView().openUserManager();
            }
        }
    }

    /**
     * Country must be non-null; it is stored only when a view is attached, so calling this before
     * attach leaves country null for later navigation.
     */
    public void start(Country country, boolean inApp, String email) {
        if (country == null) {
            throw new IllegalArgumentException("country == null");
        }

        if (isViewAttached()) {
            this.country = country;
            this.inApp = inApp;
            // With an email the header text embeds it; otherwise the description is looked up per
            // country or segment.
            if (email != null) {
                hasEmail = true;
                getView().setHeaderDetails(
                        R.string.V02_ACT_CODE_HEADER,
                        getView().getFormattedString(R.string.V02_ACT_CODE_DESC_FI_EMAIL, email, 0)
                );
            } else {
                getView().setHeader(getActivationCodeDescription());
            }
            getView().setNextEnabled(true);
        }
    }

    /**
     * Demo mode takes priority over segment; otherwise the resource name is built from the
     * country's string form, e.g. "V02_ACT_CODE_DESC_" plus that value.
     */
    private int getActivationCodeDescription() {
        if (demoMode.isDemoMode()) {
            return R.string.ACT_CODE_DESC_DEMO;
        } else if ("corporate-cn".equals(interactor.getParams().getSegment())) {
            return resources.getStringResourceId("V02_ACT_CODE_DESC_CN");
        } else {
            return resources.getStringResourceId("V02_ACT_CODE_DESC_" + country);
        }
    }

    public void onActivationCodeChanged(Editable editable) {
        if (isViewAttached()) {
            // Non-breaking spaces are stripped before counting, so a formatted code enables
            // continue once it has at least 10 other characters.
            boolean active = editable.toString().replaceAll("\u00A0", "").length() >= 10;
            getView().setNextEnabled(active);
        }
    }

    public void onCodeEntered(String activationCode) {
        // Stripped the same way as in the length check so the submitted code matches what enabled
        // the button.
        final String cleanedCode = activationCode.replaceAll("\u00A0", "");

        if (isViewAttached()) {
            if (demoMode.isDemoMode()) {
                getView().openTemporaryPin(country);
            } else {
                getView().trackElement(TrackingElementId.ENROL_ACTIVATION_CODE, null, null);
                // Disabled before the request to block duplicate submissions while enrolment runs.
                getView().setNextEnabled(false);
                // Kept in the composite so clearing it when the view goes drops the callback after
                // the screen goes away.
                disposables.add(interactor.provisionVic(cleanedCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doFinally(this::hideLoading)
                        .subscribe(
                                () -> onEnrolSuccess(cleanedCode),
                                this::onEnrolFailure
                        ));
            }
        }
    }

    private void showLoading(Disposable ignore) throws Throwable {
        if (isViewAttached()) {
            getView().setProgressVisible(true);
        }
    }

    private void hideLoading() throws Throwable {
        if (isViewAttached()) {
            getView().setProgressVisible(false);
        }
    }

    private void onEnrolSuccess(String validationCode) throws Throwable {
        Log.d(TAG, "onProvisionSuccess() called");
        if (isViewAttached()) {
            if (inApp) {
                getView().trackElement(TrackingElementId.ENROL_INAPP_ACTIVATION_CODE_SUCCESS, null, null);
            } else {
                getView().trackElement(TrackingElementId.ENROL_ACTIVATION_CODE_SUCCESS, null, null);
            }
            getView().showValidationResult(true);

            // An in-app enrolment already holds the temporary PIN (its flow keeps it before this
            // screen), so it goes on to the user's PIN; otherwise the letter's temporary PIN comes
            // first.
            if (inApp) {
                getView().openUserPin(country, inApp);
            } else {
                getView().openTemporaryPin(country);
            }
        }
    }

    private void onEnrolFailure(Throwable throwable) throws Throwable {
        Log.e(TAG, "onProvisionFailure() called", throwable);
        if (isViewAttached()) {
            getView().logError(throwable, "Enrol::activationCode");
        }

        // The exception message selects the error branch; a null message counts as a server error.
        String message = throwable.getMessage();
        showError(message);
    }

    private void showError(String message) {
        if (isViewAttached()) {
            // Continue stays disabled until the code is edited again.
            getView().setNextEnabled(false);

            switch (message == null ? "" : message) {
                case "wrong_activation_code":
                    if (inApp) {
                        getView().trackError(ErrorCode.ENROL_INAPP_INVALID_ACTIVATION_CODE_ERROR, null, null);
                    } else {
                        getView().trackError(ErrorCode.ENROL_INVALID_ACTIVATION_CODE_ERROR, null, null);
                    }
                    getView().showError(R.string.V02_ACT_CODE_ERRR_INVALID_CODE);
                    break;
                case "internal_error":
                    getView().trackError(ErrorCode.ENROL_INTERNAL_ERROR, null, null);
                    getView().showError(R.string.GEN_ERR_INTERNAL);
                    break;
                case "error_network":
                    getView().trackError(ErrorCode.ENROL_NETWORK_ERROR, null, null);
                    getView().showError(R.string.GEN_ERR_NETWORK);
                    break;
                // Any unrecognised message is treated as a server error and passed along to
                // tracking; the screen shows its server error.
                default:
                    getView().trackError(ErrorCode.ENROL_SERVER_ERROR, message, null);
                    getView().showValidationResult(false);
                    break;
            }
        }
    }
}
