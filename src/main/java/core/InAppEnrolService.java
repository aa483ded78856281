/*
 * A single entry point for the in-app enrolment calls, each one forwarding to the two-channel
 * enrol manager, the token client or the MTA management service. The browser path runs in order:
 * authenticationUrl or signingUrl builds the login page, fetchTokens trades the redirect for
 * tokens, getLuid and selectLuid use the id token to find the user, and enrolToken uses the access
 * token to get the codes that enrol then uses.
 */
package core;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.NasaTokenClient;
import com.cydalia.mobiletoken.inapp.model.ManagementEnrolRequest;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import o.LuidResponse;
import o.ManagementEnrolResult;
import o.MtaManagementService;
import o.OAuthTokenResponse;
import o.SecureFactory;
import o.SelectLuidResult;
import o.TwoChannelEnrolManager;

/**
 * Sets up the token on this phone in the app: from the codes that the old phone's QR carries (the
 * activation code provisions the token, and the temporary PIN is kept for the step that sets the
 * user's PIN, as in the enrolment with an activation code), or after a bank login in the browser
 * (NasaAuthenticationFragment), whose authorisation code is exchanged for tokens with which the
 * MTA management service finds the user and issues the codes.
 */
@Singleton
public class InAppEnrolService {
    private final TwoChannelEnrolManager enrolManager;
    private final SecureFactory secureFactory;
    private final NasaTokenClient tokenClient;
    private final MtaManagementService managementService;

    @Inject
    public InAppEnrolService(TwoChannelEnrolManager enrolManager, SecureFactory secureFactory,
            NasaTokenClient tokenClient, MtaManagementService managementService) {
        this.enrolManager = enrolManager;
        this.secureFactory = secureFactory;
        this.tokenClient = tokenClient;
        this.managementService = managementService;
    }

    /**
     * The temporary PIN is wrapped and stored only after provisioning completes. A failed
     * provisioning skips that step, and a null temporaryPin throws inside doOnComplete, which
     * turns the completion into an error.
     */
    public Completable enrol(String activationCode, String temporaryPin) {
        return enrolManager.provisionVic(activationCode)
                .doOnComplete(() -> enrolManager.setResult(secureFactory.wrap(temporaryPin.toCharArray())));
    }

    /** The bank login page for a new flow; with a user id, that id is the login hint. */
    public String authenticationUrl(String clientId, String language, String loginHint) {
        // Runs before the URL is built so that each call begins a new flow; signingUrl goes
        // through this method, so it resets the client as well.
        tokenClient.reset();
        String url = tokenClient.buildSigningUrl(clientId, language, null, tokenClient.callbackUri(),
                false, false);
        return loginHint != null ? tokenClient.loginHintUrl(url, loginHint) : url;
    }

    /** The bank login page on which the user signs the enrolment's signing order. */
    public String signingUrl(String clientId, String language, String signingOrderId) {
        return tokenClient.signingOrderUrl(authenticationUrl(clientId, language, null), signingOrderId);
    }

    /** Exchanges the login redirect's code for the user's tokens. */
    public Single<OAuthTokenResponse> fetchTokens(String clientId, String redirectUrl) {
        // defer postpones the token call to subscription time, so building the Single makes no
        // request and each subscription makes its own.
        return Single.defer(() -> tokenClient.getToken(clientId, redirectUrl));
    }

    public Single<LuidResponse> getLuid(String idToken) {
        return managementService.getLuid(idToken);
    }

    public Single<SelectLuidResult> selectLuid(String idToken, SelectLuidRequest request) {
        return managementService.selectLuid(idToken, request);
    }

    /** Asks the MTA management service for the new token's activation code and temporary PIN. */
    public Single<ManagementEnrolResult> enrolToken(String accessToken, String language,
            ManagementEnrolRequest request) {
        return managementService.enrol(accessToken, language, request);
    }
}
