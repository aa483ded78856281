/*
 * Gives the injected entry points for enrolling a token and for redeeming an activation code. Both
 * fail with an UnsupportedOperationException that names the call.
 */
package o;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Enrols a provisioned token for its user with the token SDK's server and fetches what the server
 * hands back for an activation code (user id, device id, registration id). Both calls run inside
 * the token SDK behind the hidden-name runtime, which the project does not hold: they stop here by
 * design.
 */
@Singleton
public class Enroller {

    @Inject
    public Enroller() {
    }

    public void enrol(String tokenName, String userId, EnrolmentContext context) {
        throw notHeld("enrol");
    }

    public Single<EnrolmentInfo> fetchEnrolmentInfo(String activationCode, String userId, String tokenName) {
        // The supplier builds the exception only when the Single is subscribed, so this call
        // returns normally and each subscriber receives the error through onError.
        return Single.error(() -> notHeld("fetchEnrolmentInfo"));
    }

    private static UnsupportedOperationException notHeld(String call) {
        return new UnsupportedOperationException(
                "Enroller." + call + " runs in the token SDK's hidden runtime, which the project does not hold");
    }
}
