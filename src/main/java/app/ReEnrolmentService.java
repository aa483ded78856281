/*
 * A single call maps the six arguments onto ReEnrolmentApi: locale goes alongside, the other five
 * into one ReEnrolmentRequest in the same order.
 */
package app;

import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;

import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;
import o.ReEnrolResponse;
import o.ReEnrolmentRequest;

/**
 * Orders an activation code for a user over the bank's re-enrolment service
 * (ReEnrolmentApi.reEnrol); the reply tells when the code was delivered.
 */
public class ReEnrolmentService {

    /**
     * Injected through the constructor and the only collaborator.
     */
    private final ReEnrolmentApi api;

    @Inject
    public ReEnrolmentService(ReEnrolmentApi api) {
        this.api = api;
    }

    /** The last three may be null: they are sent only when the order goes by email. */
    public Single<ReEnrolResponse> reEnrol(String locale, String userId, String phoneNumber, String emailAddress,
                                           String country, String segment) {
        // Returns the API's Single unchanged, so errors and threading are whatever it gives.
        return api.reEnrol(locale, new ReEnrolmentRequest(userId, phoneNumber, emailAddress, country, segment));
    }
}
