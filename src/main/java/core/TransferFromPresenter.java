/*
 * Takes the transfer screen from its QR scan to the next step. The continue tap is tracked and
 * asks the view for a camera scan. A scanned payload's action code and temporary value go to
 * InAppEnrolService.enrol, which runs on the io scheduler with the progress shown around it.
 * Completion sends the stored country to showUserPinInput; every error, including the offline case
 * that never reaches the service, goes through handleError to a tracked QR-scan dialog, and all
 * request subscriptions sit in one CompositeDisposable that onViewReleased clears.
 */
package core;

import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.transferuser.model.Payload;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o.BasePresenter;
import o.Country;
import o.ErrorCode;
import o.DeviceInfoProvider;
import shared.UserManager;

/**
 * Presenter for the transfer screen. Every call to the view is made only while isViewAttached()
 * is true, so results that arrive after that are dropped.
 */
public class TransferFromPresenter extends BasePresenter<TransferFromView> {

    private static final String TAG = "TransferFromPresenter";

    /**
     * Its Completable decides the next step: completion leads to the PIN input, any error to
     * handleError.
     */
    private final InAppEnrolService interactor;
    /**
     * Read only in onQrScanErrorConfirmed, where isLoggedIn picks the next screen.
     */
    private final UserManager config;
    /**
     * Checked before each enrol; when isDeviceCheckSatisfied is false the request is never built.
     */
    private final DeviceInfoProvider networkChecker;
    /**
     * Holds the subscription of every enrol started; clearing it disposes them and leaves the
     * container usable for later ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private and read when enrol completes, not when it starts, so a setCountry call in
     * between changes what showUserPinInput receives.
     */
    Country country;

    public TransferFromPresenter(InAppEnrolService interactor,
                                 UserManager config,
                                 DeviceInfoProvider networkChecker) {
        this.interactor = interactor;
        this.config = config;
        this.networkChecker = networkChecker;
    }

    @Override
    public void onViewReleased() {
        // A disposed enrol runs neither callback, but doFinally still calls hideLoading, which
        // does nothing once the view is gone.
        disposables.clear();
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getValue().onCloseRequested(false);
        }
        // Returns true whether or not the view was notified.
        return true;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void onContinueClicked() {
        if (isViewAttached()) {
            // The event is sent before the permission check, so the tap is counted whatever the
            // view then does about the camera permission.
            getValue().trackEvent(TrackingElementId.ENROL_QR_INSTRUCTION_THREE_CONTINUE, null, null);
            getValue().checkCameraPermissionAndScan();
        }
    }

    public void onPayloadScanned(Payload payload) {
        Log.d(TAG, "onPayloadScanned() called");
        // Without a network the request is never started. The error is routed through handleError
        // with the same "error_network" message the switch matches, so the user sees the network
        // dialog.
        if (networkChecker.isDeviceCheckSatisfied()) {
            // On success the view gets the country field as last set through setCountry, not
            // anything from the payload. It is null if setCountry was never called.
            disposables.add(
                    interactor.enrol(payload.getActionCode(), payload.getTemporary())
                            .compose(sizeMapper())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::onCountrySelected,
                                    this::handleError
                            )
            );
        } else {
            // This path never shows or hides the progress, because sizeMapper wraps only the enrol
            // request; handleError runs at once on the calling thread.
            handleError(new Throwable("error_network"));
        }
    }

    public void onQrScanErrorConfirmed() {
        if (isViewAttached()) {
            // config decides which of the two next steps the view takes.
            if (config.isLoggedIn()) {
                getValue().openSettings();
            }
            else {
                getValue().openCountrySelection();
            }
        }
    }


    private CompletableTransformer sizeMapper() {
        // As a CompletableTransformer, compose hands the enrol Completable to mapSize and
        // subscribes to the chain it returns.
        return this::mapSize;
    }

    /**
     * Wraps the request so the loading indicator is shown through showLoading and hidden again
     * through hideLoading. The disposable handed to showLoading is not used.
     */
    private Completable mapSize(Completable size) {
        // subscribeOn moves the enrol subscription onto the io pool, and the observeOn after it
        // brings completion and errors back to the main thread, so doFinally runs there for both.
        // doOnSubscribe fires on the thread that subscribes, the caller of onPayloadScanned.
        return size.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables -> {
                    // The lambda parameter named disposables is the upstream Disposable and
                    // shadows the field; it goes to showLoading and is never added to the
                    // CompositeDisposable.
                    this.showLoading(disposables);
                }).doFinally(this::hideLoading);
    }

    private void showLoading(Disposable disposable1) throws Throwable {
        if (isViewAttached()) {
            getValue().setProgressVisible(true);
        }
    }

    private void hideLoading() throws Throwable {
        if (isViewAttached()) {
            getValue().setProgressVisible(false);
        }
    }

    private void onCountrySelected() {
        if (isViewAttached()) {
            // The enrol Completable carries no value, so the field is the only source of the
            // country passed on.
            getValue().showUserPinInput(country);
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
            // A String switch compares with equals, so only an exact key matches:
            // "wrong_activation_code" gives the invalid-code title, the OK button and
            // ENROL_INVALID_ACTIVATION_CODE_ERROR, while a message with any extra text, such as a
            // wrapped exception's, falls to default.
            switch (message) {
                case "error_network":
                    title = R.string.GEN_ERR_NETWORK;
                    button = R.string.GEN_BTN_OK;
                    errorType = ErrorCode.ENROL_NETWORK_ERROR;
                    break;
                case "error_bankidno_management_order_not_found":
                    title = R.string.GEN_ERR_ORDER_NOT_FOUND;
                    button = R.string.GEN_BTN_OK;
                    // Shares ENROL_INTERNAL_ERROR with the issuer case below, so the tracked type
                    // alone does not tell these two errors apart.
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

        // The error is tracked and shown only while isViewAttached() holds.
        if (isViewAttached()) {
            getValue().trackError(errorType, null, null);
            // button goes to the view's second parameter, named message; both values are string
            // resource ids.
            getValue().showQrScanError(title, button);
        }
    }
}
