package o;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import android.text.Editable;
import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for entering an activation code during enrolment; the code is submitted only when not
 * in demo mode, and back navigation depends on how the screen was reached.
 */
public class ActivationCodePresenter extends BasePresenter<ActivationCodeView> {

    private static final String TAG = ActivationCodePresenter.class.getSimpleName();
    private final EnrolmentInteractor interactor;
    private final ResourceProvider resources;
    private final DemoMode demoMode;
    private final SchedulerProvider schedulers;
    Country country;
    boolean inApp;
    boolean hasEmail;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ActivationCodePresenter(EnrolmentInteractor interactor,
                                   ResourceProvider resources,
                                   DemoMode demoMode,
                                   SchedulerProvider schedulers) {
        this.interactor = interactor;
        this.resources = resources;
        this.demoMode = demoMode;
        this.schedulers = schedulers;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the presenter consumes back even when no view is attached.
        // Branch order matters: an email-based entry wins over every session state, and the
        // country checks run only after the in-app case.
        if (isViewAttached()) {
            if (hasEmail) {
                getView().dismiss();
            } else if (interactor.getSession().getStep() == EnrolmentInteractor.Step.ACTIVATION_CODE_ORDERED) {
                getView().showOrderedMessage();
            } else if (Objects.equals(interactor.getSession().getAction(), "order_activation_code") && Objects.equals(interactor.getSession().getSegment(), "corporate-cn")) {
                getView().navigateToOrder(country);
            } else if (inApp) {
                getView().showConfirmDialog(
                        R.string.V02_CANCEL_CONFIRMATION,
                        R.string.GEN_BTN_YES,
                        R.string.GEN_BTN_NO);
            } else if (country.supports(interactor.getSession().getSegment()).isSupported()) {
                getView().navigateToCustomer(country);
            }  else if (country.isNonCustomer()) {
            	getView().navigateNonCustomer(country);
            } else {
                getView().openEnrolment(country);
            }
        }
        return true;
    }

    /**
     * Country must be non-null; it is stored only when a view is attached, so calling this before
     * attach leaves country null for later navigation.
     */
    public void init(Country country, boolean inApp, String email) {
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
                getView().setHeader(
                        R.string.V02_ACT_CODE_HEADER,
                        getView().formatString(R.string.V02_ACT_CODE_DESC_FI_EMAIL, email, 0)
                );
            } else {
                getView().setDescription(getActivationCodeDescription());
            }
            getView().setButtonEnabled(true);
        }
    }

    public void onContinueClicked() {
    	// Only the "ftn_non_customer" action leads to the non-customer flow; any other action,
    	// including null, goes to the customer flow.
    	if ("ftn_non_customer".equals(interactor.getSession().getAction())) {
    		getView().navigateNonCustomer(country);
    	} else {
    		getView().navigateToCustomer(country);
    	}
    }

    /**
     * Demo mode takes priority over segment; otherwise the resource name is built from the
     * country's string form, e.g. "V02_ACT_CODE_DESC_" plus that value.
     */
    private int getActivationCodeDescription() {
        if (demoMode.isDemo()) {
            return R.string.ACT_CODE_DESC_DEMO;
        } else if ("corporate-cn".equals(interactor.getSession().getSegment())) {
            return resources.getResourceId("V02_ACT_CODE_DESC_CN");
        } else {
            return resources.getResourceId("V02_ACT_CODE_DESC_" + country);
        }
    }

    public void onActivationCodeChanged(Editable editable) {
        if (isViewAttached()) {
            // Non-breaking spaces are stripped before counting, so a formatted code enables
            // continue once it has at least 10 other characters.
            boolean active = editable.toString().replaceAll("\u00A0", "").length() >= 10;
            getView().setContinueEnabled(active);
        }
    }

    public void onSubmitClicked(String activationCode) {
        // Stripped the same way as in the length check so the submitted code matches what enabled
        // the button.
        final String cleanedCode = activationCode.replaceAll("\u00A0", "");

        if (isViewAttached()) {
            if (demoMode.isDemo()) {
                getView().proceed(country);
            } else {
                getView().trackEvent(TrackingElementId.ENROL_ACTIVATION_CODE, null, null);
                // Disabled before the request to block duplicate submissions while enrolment runs.
                getView().setButtonEnabled(false);
                // Kept in the composite so clearing it in onDestroy drops the callback after the
                // screen goes away.
                disposables.add(interactor.enrol(cleanedCode)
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
            getView().setLoading(true);
        }
    }

    private void hideLoading() throws Throwable {
        if (isViewAttached()) {
            getView().setLoading(false);
        }
    }

    private void onEnrolSuccess(String validationCode) throws Throwable {
        Log.d(TAG, "onProvisionSuccess() called");
        if (isViewAttached()) {
            if (inApp) {
                getView().trackEvent(TrackingElementId.ENROL_INAPP_ACTIVATION_CODE_SUCCESS, null, null);
            } else {
                getView().trackEvent(TrackingElementId.ENROL_ACTIVATION_CODE_SUCCESS, null, null);
            }

            // Routes to the in-app continuation only when the interactor reports enrolment
            // complete.
            if (interactor.isEnrolled()) {
                getView().proceedInApp(country, inApp);
            } else {
                interactor.enrol(validationCode);
                getView().proceed(country);
            }
        }
    }

    private void onEnrolFailure(Throwable throwable) throws Throwable {
        Log.e(TAG, "onProvisionFailure() called", throwable);
        if (isViewAttached()) {
            getView().trackError(throwable, "Enrol::activationCode");
        }

        // The exception message selects the error branch; the switch throws on a null message when
        // a view is attached.
        String message = throwable.getMessage();
        showError(message);
    }

    private void showError(String message) {
        if (isViewAttached()) {
            // Continue stays disabled until the code is edited again.
            getView().setContinueEnabled(false);

            switch (message) {
                case "wrong_activation_code":
                    if (inApp) {
                        getView().trackEvent(ErrorCode.ENROL_INAPP_INVALID_ACTIVATION_CODE_ERROR, null, null);
                    } else {
                        getView().trackEvent(ErrorCode.ENROL_INVALID_ACTIVATION_CODE_ERROR, null, null);
                    }
                    getView().showError(R.string.V02_ACT_CODE_ERRR_INVALID_CODE);
                    break;
                case "internal_error":
                    getView().trackEvent(ErrorCode.ENROL_INTERNAL_ERROR, null, null);
                    getView().showError(R.string.GEN_ERR_INTERNAL, message);
                    break;
                case "error_network":
                    getView().trackEvent(ErrorCode.ENROL_NETWORK_ERROR, null, null);
                    getView().showError(R.string.GEN_ERR_NETWORK, message);
                    break;
                // Any unrecognised message is treated as a server error and passed along to
                // tracking and display.
                default:
                    getView().trackEvent(ErrorCode.ENROL_SERVER_ERROR, message, null);
                    getView().showError(R.string.GEN_ERR_SERVER, message);
                    break;
            }
        }
    }
}
