package o

import com.cydalia.mobiletoken.inapp.model.ServiceError

/**
 * The outcome of an in-app enrolment: cancelled by the user, or failed with the error and, for an
 * HTTP failure, the service's parsed error body.
 */
sealed class EnrolmentResult {
    object Cancelled : EnrolmentResult()

    data class Failure(val throwable: Throwable, val errorResponse: ServiceError?) : EnrolmentResult()
}
