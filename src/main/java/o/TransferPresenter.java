package o;

import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.transferuser.model.Payload;

/**
 * Presenter for the transfer screen. Every call to the view is made only while onNavigationEvent()
 * is true, so results that arrive after that are dropped.
 */
public class TransferPresenter extends MvpPresenter<bypassDispatchKeyEvent> {

    private static final String TAG = "TransferFromPresenter";

    private final ActionBarTab interactor;
    private final onWindowStartingSupportActionMode config;
    private final createCheckBox networkChecker;
    private final AppCompatButtonInspectionCompanion disposables = new AppCompatButtonInspectionCompanion();

    Country country;

    public TransferPresenter(ActionBarTab interactor,
                             onWindowStartingSupportActionMode config,
                             createCheckBox networkChecker) {
        this.interactor = interactor;
        this.config = config;
        this.networkChecker = networkChecker;
    }

    @Override
    public void onActivityResized() {
        disposables.onActivityLayout();
    }

    @Override
    public boolean extraCallbackWithResult() {
        if (onNavigationEvent()) {
            getValue().onMessageChannelReady();
        }
        // Returns true whether or not the view was notified.
        return true;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void onContinue() {
        if (onNavigationEvent()) {
            getValue().onActivityLayout(TrackingElementId.ENROL_QR_INSTRUCTION_THREE_CONTINUE, null, null);
            getValue().ICustomTabsCallbackStub();
        }
    }

    public void onScanComplete(Payload payload) {
        Log.d(TAG, "onScanComplete() called with payload = " + payload);
        // Without a network the request is never started. The error is routed through handleError
        // with the same "error_network" message the switch matches, so the user sees the network
        // dialog.
        if (networkChecker.mayLaunchUrl()) {
            // On success the view gets the country field as last set through setCountry, not
            // anything from the payload. It is null if setCountry was never called.
            disposables.onActivityResized(
                    interactor.extraCallback(payload.onActivityLayout(), payload.onActivityResized())
                            .onActivityLayout(sizeMapper())
                            .extraCallback(onSetBackgroundResource.ICustomTabsCallback())
                            .extraCallback(
                                    this::onCountrySelected,
                                    this::handleError
                            )
            );
        } else {
            handleError(new Throwable("error_network"));
        }
    }

    public void onNextClicked() {
        if (onNavigationEvent()) {
            // config decides which of the two next steps the view takes.
            if (config.onUnminimized()) {
                getValue().onPostMessage();
            }
            else {
                getValue().onNavigationEvent();
            }
        }
    }


    private getEmojiTextViewHelper sizeMapper() {
        return this::mapSize;
    }

    /**
     * Wraps the request so the loading indicator is shown through showLoading and hidden again
     * through hideLoading. The disposable handed to showLoading is not used.
     */
    private getAutoSizeStepGranularity mapSize(getAutoSizeMaxTextSize size) {
        return size.ICustomTabsCallback(setTickMarkTintMode.onActivityLayout())
                .extraCallback(onSetBackgroundResource.ICustomTabsCallback())
                .onActivityLayout((getSupportCheckMarkTintList<AppCompatButtonInspectionCompanion1>) disposables -> {
                    this.showLoading(disposables);
                }).extraCallbackWithResult(this::hideLoading);
    }

    private void showLoading(AppCompatButtonInspectionCompanion1 disposable1) throws Throwable {
        if (onNavigationEvent()) {
            getValue().extraCallback(true);
        }
    }

    private void hideLoading() throws Throwable {
        if (onNavigationEvent()) {
            getValue().extraCallback(false);
        }
    }

    private void onCountrySelected() {
        if (onNavigationEvent()) {
            getValue().onActivityResized(country);
        }
    }

    /**
     * Maps the error message to a dialog title, a button label and a tracking type. A null
     * throwable or a null message gets the same server error as any unknown message.
     */
    private void handleError(Throwable it) {
        ErrorCode errorType;
        int title;
        int button;

        if (it != null && it.getMessage() != null) {
            String message = it.getMessage();
            switch (message) {
                case "error_network":
                    title = R.string.GEN_ERR_NETWORK;
                    button = R.string.GEN_BTN_OK;
                    errorType = ErrorCode.ENROL_NETWORK_ERROR;
                    break;
                case "error_bankidno_management_order_not_found":
                    title = R.string.GEN_ERR_ORDER_NOT_FOUND;
                    button = R.string.GEN_BTN_OK;
                    errorType = ErrorCode.ENROL_INTERNAL_ERROR;
                    break;
                case "error_mta_management_issuer":
                    title = R.string.GEN_ERR_CRISS;
                    // Only this error offers the reactivate button instead of OK.
                    button = R.string.GEN_BTN_REACTIVATE;
                    errorType = ErrorCode.ENROL_INTERNAL_ERROR;
                    break;
                case "wrong_activation_code":
                    title = R.string.V02_ACT_CODE_ERRR_INVALID_CODE;
                    button = R.string.GEN_BTN_OK;
                    errorType = ErrorCode.ENROL_INVALID_ACTIVATION_CODE_ERROR;
                    break;
                default:
                    title = R.string.GEN_ERR_SERVER;
                    button = R.string.GEN_BTN_OK;
                    errorType = ErrorCode.ENROL_SERVER_ERROR;
                    break;
            }
        } else {
            title = R.string.GEN_ERR_SERVER;
            button = R.string.GEN_BTN_OK;
            errorType = ErrorCode.ENROL_SERVER_ERROR;
        }

        // The error is tracked and shown only while onNavigationEvent() holds.
        if (onNavigationEvent()) {
            getValue().extraCallback(errorType, null, null);
            getValue().ICustomTabsCallback(title, button);
        }
    }
}
