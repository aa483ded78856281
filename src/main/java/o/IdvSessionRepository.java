/*
 * Single injected gateway that forwards identification-session calls to IdvApi as suspending
 * calls, each taking the caller's Continuation and returning either the API's result or the
 * coroutine-suspended marker.
 */
package o;

import com.cydalia.mobiletoken.idv.service.IdvApi;
import common.IdentificationSessionResponse;
import common.StartIdentificationRequest;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

@Singleton
public final class IdvSessionRepository {
    private final IdvApi api;

    @Inject
    public IdvSessionRepository(IdvApi idvApi) {
        Intrinsics.checkNotNullParameter(idvApi, "");
        this.api = idvApi;
    }

    public final Object startSession(String token, StartIdentificationRequest type, Continuation<? super IdentificationSessionResponse> continuation) {
        return this.api.startIdentificationSession(token, type, continuation);
    }

    public final Object sendData(String token, String sessionId, CheckResult data, Continuation<? super IdentificationSessionResponse> continuation) {
        // The API receives the session id before the token, the reverse of this method's parameter
        // order; patchData below does the same.
        return this.api.sendIdentificationData(sessionId, token, data, continuation);
    }

    public final Object patchData(String token, String sessionId, PatchRequest patch, Continuation<? super IdentificationSessionResponse> continuation) {
        return this.api.patchIdentificationData(sessionId, token, patch, continuation);
    }

    public final Object cancelSession(String token, Continuation<? super Unit> continuation) {
        Object object = IdvSessionRepository.this.api.cancelIdentificationSession(token, continuation);
        // A suspended call must pass its marker up so the caller waits; otherwise the API's value
        // is dropped and Unit is returned instead.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public final Object getSessionStatus(String token, Continuation<? super IdentificationSessionResponse> continuation) {
        return this.api.getIdentificationSessionStatus(token, continuation);
    }
}
