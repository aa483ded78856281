/*
 * Singleton wrapper over the MtaApi Retrofit interface for the QR login order calls. Each call
 * returns a Single that subscribes on the IO scheduler, so the network work runs off the caller's
 * thread. The service also keeps one pending login response under the instance lock. parseError
 * uses the same Retrofit instance to map failed HTTP calls to the server's ServiceError body.
 */
package o;

import com.cydalia.mobiletoken.confirm.service.MtaApi;
import com.cydalia.mobiletoken.inapp.model.ServiceError;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import shared.OrderAssignmentRequest;

/**
 * The QR login session's order calls on the MTA authentication service (MtaApi): the login that
 * assigns the scanned session's order to the user's token, its confirmation and its cancellation.
 * It keeps the last login response while the order is open, so a recreated screen reuses it.
 */
@Singleton
public class QrLoginService {
    private final MtaApi api;
    /**
     * Kept for parseError, which needs the Retrofit instance to convert error bodies.
     */
    private final Retrofit apiFactory;
    private QrLoginResponse pendingLogin;

    @Inject
    public QrLoginService(Retrofit apiFactory) {
        this.api = apiFactory.create(MtaApi.class);
        this.apiFactory = apiFactory;
    }

    public Single<QrLoginResponse> startQrLogin(String sessionId, String autoStartToken, String tokenKey) {
        return api.assignOrder(sessionId, new OrderAssignmentRequest(autoStartToken, tokenKey)).subscribeOn(Schedulers.io());
    }

    public Single<ConfirmResponse> confirmOrder(String sessionId, ConfirmRequest request) {
        return api.confirmOrder(sessionId, request).subscribeOn(Schedulers.io());
    }

    public Single<CancelResponse> cancelOrder(String sessionId, CancelRequest request) {
        return api.cancelOrder(sessionId, request).subscribeOn(Schedulers.io());
    }

    /**
     * All three accessors lock on this, so a set on one thread is seen by a later get on another.
     */
    public synchronized QrLoginResponse getPendingLogin() {
        return pendingLogin;
    }

    public synchronized void setPendingLogin(QrLoginResponse response) {
        this.pendingLogin = response;
    }

    public synchronized void clearPendingLogin() {
        this.pendingLogin = null;
    }

    /** The server's error body of a failed call; null for a failure without one. */
    public ServiceError parseError(Throwable error) {
        // Only an HttpException carries a response; any other Throwable, such as an IOException,
        // gives null.
        if (error instanceof HttpException) {
            return ResponseParser.parseError(apiFactory, ((HttpException) error).response(), ServiceError.class);
        }
        return null;
    }
}
