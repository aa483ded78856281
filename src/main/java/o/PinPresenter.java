package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.fingerprint.model.FingerprintActivationFailedException;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;
import io.reactivex.rxjava3.disposables.Disposable;

public class PinPresenter extends BasePresenter<PinView> implements UseCase.Callback {
    final Interactor interactor;
    ActiveUser user;
    final RequestFactory requestFactory;
    private final ResponseMapper responseMapper;
    private Disposable subscription;
    private final UseCase<Verification> useCase;
    private final NetworkChecker networkChecker;

    public PinPresenter(Interactor interactor, RequestFactory requestFactory, NetworkChecker networkChecker, ResponseMapper responseMapper) {
        this.interactor = interactor;
        this.requestFactory = requestFactory;
        this.networkChecker = networkChecker;
        this.responseMapper = responseMapper;
        this.useCase = new UseCase<>(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back stays consumed while the view is detached or reports itself active, so the user
        // can't leave mid-verification.
        if (!isViewAttached() || ((PinView) getView()).isActive()) {
            return true;
        }
        return super.onBackPressed();
    }

    public void setUser(ActiveUser user) {
        this.user = user;
    }

    public void onRequest(Request verificationRequest) {
        // Offline requests never reach the use case; they surface as error -50 instead.
        if (this.networkChecker.isOnline()) {
            if (isViewAttached()) {
                ((PinView) getView()).trackEvent(TrackingElementId.USER_PIN, null, null);
                ((PinView) getView()).clearInput();
                ((PinView) getView()).setLoading(true);
            }
            // The request data is mapped before execution, and the result comes back through
            // onResult or onError.
            this.useCase.execute(this.user, this.responseMapper.map(verificationRequest.getData()));
        } else if (isViewAttached()) {
            onError(new MTAError(null, -50), null);
        }
    }

    public void onFragmentResult(String requestKey, Bundle result) {
        // A locked token always disables input. A common error disables it unless its code is -24
        // or -50, which keep input usable for a retry.
        if (!requestKey.equals("tokenLockedErrorKey")) {
            if (requestKey.equals("commonErrorKey")) {
                int errorCode = result.getInt("commonErrorDataCode");
                if (isViewAttached() && errorCode != -24 && errorCode != -50) {
                    ((PinView) getView()).setInputEnabled(false);
                }
            }
        } else if (isViewAttached()) {
            ((PinView) getView()).setInputEnabled(false);
        }
    }

    public void confirm(Verification verification) {
        // The interactor call runs on Schedulers.onActivityLayout() and its callbacks on the main
        // thread, so view updates in onConfirmed and onConfirmError are safe to make there.
        this.subscription = this.interactor.verify(verification, this.requestFactory.create(this.user)).subscribeOn(Schedulers.onActivityLayout()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onConfirmed(verification), e -> onConfirmError(e));
    }

    private void onConfirmed(Verification verification) throws Throwable {
        finishConfirm(verification);
    }

    private void finishConfirm(Verification verification) {
        // The verification is completed before the view check, so it finishes even if the view
        // detached meanwhile.
        verification.complete();
        if (isViewAttached()) {
            ((PinView) getView()).trackEvent(TrackingElementId.USER_PIN_OK, null, null);
            ((PinView) getView()).hideProgress();
            ((PinView) getView()).setInputEnabled(true);
        }
    }

    private void onConfirmError(Throwable error) {
        // Only fingerprint activation failures are reported, as -33; any other error here is
        // dropped silently.
        if (error instanceof FingerprintActivationFailedException) {
            onError(new MTAError(null, -33), null);
        }
    }

    @Override
    public void onResult(UseCaseResult result) {
        confirm((Verification) result);
    }

    @Override
    public void onError(MTAError error, ErrorLocale errorLocale) {
        if (isViewAttached()) {
            ((PinView) getView()).trackErrorEvent(PinTrackingElement.USER_PIN_ERROR, null, null);
            ((PinView) getView()).clearError();
            ((PinView) getView()).hideProgress();
            ((PinView) getView()).setLoading(false);
            // For -25, input is enabled according to errorLocale.isLocked(). For -24, a result is
            // shown instead of an error. Either branch needs a non-null errorLocale, otherwise the
            // generic error is shown.
            if (error.getErrorCode() == -25 && errorLocale != null) {
                ((PinView) getView()).setInputEnabled(errorLocale.isLocked());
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
