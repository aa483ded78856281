package o

import com.google.gson.annotations.SerializedName

/**
 * The state of an authentication session while it is polled: its status, the authorization code
 * once it is completed, and how long to wait (milliseconds) before asking again.
 */
class AuthenticationStatusResponse(
    @SerializedName("status") private val status: AuthenticationStatus?,
    @SerializedName("authorization_code") private val authorizationCode: String?,
    @SerializedName("poll_interval") private val pollInterval: Long,
) {
    fun status(): AuthenticationStatus? = status

    fun authorizationCode(): String? = authorizationCode

    fun pollInterval(): Long = pollInterval

    override fun toString(): String = "AuthenticationStatusResponse(status=$status, pollInterval=$pollInterval)"
}
