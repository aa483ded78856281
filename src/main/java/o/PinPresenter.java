package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.fingerprint.model.FingerprintActivationFailedException;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;
import common.SecureWrapper;
import core.PinView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shared.PinCode;
import shared.UserManager;
import shared.ValidationResult;

/**
 * InputPinActivity's presenter: the entered PIN is checked online for the user (SessionTaskRunner),
 * then the user's fingerprint mode is activated with it.
 */
public class PinPresenter extends Presenter<PinView> implements SessionTaskRunner.ResultListener<SecureWrapper> {
    final FingerprintService interactor;
    ActiveUser user;
    final UserManager requestFactory;
    private final SecureFactory responseMapper;
    private Disposable subscription;
    private final SessionTaskRunner<SecureWrapper> useCase;
    private final DeviceInfoProvider networkChecker;

    public PinPresenter(FingerprintService interactor, UserManager requestFactory, DeviceInfoProvider networkChecker, SecureFactory responseMapper) {
        this.interactor = interactor;
        this.requestFactory = requestFactory;
        this.networkChecker = networkChecker;
        this.responseMapper = responseMapper;
        this.useCase = new SessionTaskRunner<>(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back stays consumed while the view is detached or reports itself active, so the user
        // can't leave mid-verification.
        if (!isViewAttached() || ((PinView) getView()).handleBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    public void setUser(ActiveUser user) {
        this.user = user;
    }

    @Override
    public void onPinSubmitted(PinCode pin) {
        // Offline requests never reach the use case; they surface as error -50 instead.
        if (this.networkChecker.isDeviceCheckSatisfied()) {
            if (isViewAttached()) {
                ((PinView) getView()).trackEvent(TrackingElementId.USER_PIN, null, null);
                ((PinView) getView()).clearPin();
                ((PinView) getView()).setLoading(true);
            }
            // The request data is mapped before execution, and the result comes back through
            // onSuccess or onError.
            this.useCase.execute(this.user, this.responseMapper.wrap(pin.getValue()));
        } else if (isViewAttached()) {
            onError(new MTAError(null, -50), null);
        }
    }

    public void onFragmentResult(String requestKey, Bundle result) {
        // A locked token always closes the screen as failed. A common error closes it unless its
        // code is -24 or -50, which keep the screen open for a retry.
        if (!requestKey.equals("tokenLockedErrorKey")) {
            if (requestKey.equals("commonErrorKey")) {
                int errorCode = result.getInt("commonErrorDataCode");
                if (isViewAttached() && errorCode != -24 && errorCode != -50) {
                    ((PinView) getView()).onFinish(false);
                }
            }
        } else if (isViewAttached()) {
            ((PinView) getView()).onFinish(false);
        }
    }

    public void confirm(SecureWrapper verification) {
        // The interactor call runs on Schedulers.io() and its callbacks on the main
        // thread, so view updates in onConfirmed and onConfirmError are safe to make there.
        this.subscription = this.interactor.createActivationTask(verification, this.requestFactory.getSession(this.user)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(activated -> onConfirmed(verification), e -> onConfirmError(e));
    }

    private void onConfirmed(SecureWrapper verification) throws Throwable {
        finishConfirm(verification);
    }

    private void finishConfirm(SecureWrapper verification) {
        // The verification is completed before the view check, so it finishes even if the view
        // detached meanwhile.
        verification.complete();
        if (isViewAttached()) {
            ((PinView) getView()).trackEvent(TrackingElementId.USER_PIN_OK, null, null);
            ((PinView) getView()).hideLoading();
            ((PinView) getView()).onFinish(true);
        }
    }

    private void onConfirmError(Throwable error) {
        // Only fingerprint activation failures are reported, as -33; any other error here only
        // resets the screen and hides the loading state.
        if (error instanceof FingerprintActivationFailedException) {
            onError(new MTAError(null, -33), null);
        } else if (isViewAttached()) {
            ((PinView) getView()).resetState();
            ((PinView) getView()).hideLoading();
            ((PinView) getView()).setLoading(false);
        }
    }

    @Override
    public void onSuccess(SecureWrapper result) {
        confirm(result);
    }

    @Override
    public void onError(MTAError error, ValidationResult errorLocale) {
        if (isViewAttached()) {
            ((PinView) getView()).trackError(ErrorCode.USER_PIN_ERROR, null, null);
            ((PinView) getView()).resetState();
            ((PinView) getView()).hideLoading();
            ((PinView) getView()).setLoading(false);
            // For -25 (token locked) the locked dialog shows the lock date that the check's
            // response holds. For -24, a result is shown instead of an error. Either branch needs a
            // non-null errorLocale, otherwise the generic error is shown.
            if (error.getErrorCode() == -25 && errorLocale != null) {
                ((PinView) getView()).showLockedError(errorLocale.getLockDate());
            } else if (error.getErrorCode() == -24 && errorLocale != null) {
                ((PinView) getView()).showResult(toErrorBundle(error));
            } else {
                ((PinView) getView()).showError(error, toErrorBundle(error));
            }
        }
    }

    private Bundle toErrorBundle(MTAError error) {
        Bundle bundle = new Bundle();
        // The code is stored under the same key that onFragmentResult reads back.
        bundle.putInt("commonErrorDataCode", error.getErrorCode());
        return bundle;
    }

    @Override
    public void onDestroy() {
        // Cancelling both the use case and the verify subscription stops callbacks after destroy;
        // the field is cleared so disposal runs once.
        this.useCase.cancel();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
            this.subscription = null;
        }
    }
}
