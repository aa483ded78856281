package o

import com.cydalia.mobiletoken.inapp.service.MtaManagementApi
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts an in-app MTA enrolment at the MTA management service: the answer holds the enrolment id
 * and the signing order that the user's authentication then signs.
 */
@Singleton
class InAppEnrolmentRepository @Inject constructor(
    private val mtaManagementApi: MtaManagementApi,
) {
    /**
     * The market names the MTA application, the session id is fresh for each start; the service
     * takes no device id on this call.
     */
    fun enrol(
        market: String,
        sessionId: String,
        deviceId: String,
        request: StartMtaQrCodeEnrolmentRequest,
    ): Single<StartMtaInAppEnrolmentResult> =
        mtaManagementApi.startMtaQrCodeEnrolment(market, sessionId, Locale.getDefault().language, request)
}
