/*
 * Builds an OAuth authorization-code grant form from the request's code and the current
 * environment's redirect URL and verifier. It posts the form through the Retrofit API, suspends
 * until the response arrives and validates the response before returning it.
 */
package o

import com.cydalia.mobiletoken.inapp.service.NasaTokenApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.await

/** An authorization code to exchange for tokens. */
data class AuthorizationCodeRequest(val code: String)

/**
 * Exchanges the authorization code of the in-app authentication for its tokens at the token
 * service, with the PKCE verifier and redirect of the authentication that produced the code.
 */
@Singleton
class TokenRepository @Inject constructor(
    private val nasaTokenApi: NasaTokenApi,
    private val environmentConfig: EnvironmentConfig,
) {
    suspend fun fetchTokens(request: AuthorizationCodeRequest): OAuthTokenResponse {
        // Throws IllegalStateException when no environment is current, before any request is sent.
        val environment = checkNotNull(environmentConfig.currentEnvironment()) { "No authentication started" }
        val form = mapOf(
            "grant_type" to "authorization_code",
            NasaTokenApi.AUTH_REDIRECT_PARAM_CODE to request.code,
            "redirect_uri" to environment.redirectUrl(),
            "code_verifier" to environment.verifier,
        )
        val call: Call<OAuthTokenResponse> = nasaTokenApi.getToken(form)
        // await suspends without blocking the thread. validate runs before the response is
        // returned, so anything it throws reaches the caller in place of a result.
        return call.await().also { it.validate() }
    }
}
