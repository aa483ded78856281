/*
 * Models the three outcomes as a closed hierarchy, so a when over it needs no else branch.
 */
package o

import com.cydalia.mobiletoken.inapp.model.ServiceError

/**
 * The outcome of an in-app enrolment: done, with the new token's activation code and temporary PIN;
 * cancelled by the user; or failed with the error and, for an HTTP failure, the service's parsed
 * error body.
 */
sealed class EnrolmentResult {
    data class Success(val result: ManagementEnrolResult) : EnrolmentResult()

    object Cancelled : EnrolmentResult()

    /**
     * errorResponse is null when the failure carries no parsed service error body.
     */
    data class Failure(val throwable: Throwable, val errorResponse: ServiceError?) : EnrolmentResult()
}
