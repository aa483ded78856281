/*
 * Generates URL-safe random strings from one shared SecureRandom. authUrlSource returns a fresh
 * string on each call. authEnvironment makes a new verifier and stores it as the current
 * environment for later readers.
 */
package o

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The per-flow secrets of the in-app authentication: a fresh nonce (the auth URL source), and a
 * fresh PKCE environment whose challenge goes with the authentication request and whose verifier
 * goes with the token exchange that follows it (TokenRepository reads the current one).
 */
@Singleton
class EnvironmentConfig @Inject constructor() {
    private val random = SecureRandom()

    /**
     * Volatile, so a thread calling currentEnvironment sees the environment that another thread
     * has just stored.
     */
    @Volatile
    private var current: AuthEnvironment? = null

    /**
     * 32 random bytes encode to 43 unpadded Base64url characters.
     */
    fun authUrlSource(): String = randomToken(32)

    /**
     * 64 bytes give an 86-character verifier. Each call replaces the current environment, so only
     * the latest one is returned afterwards.
     */
    fun authEnvironment(): AuthEnvironment = AuthEnvironment(randomToken(64)).also { current = it }

    /** The environment of the authentication started last; null before the first one. */
    fun currentEnvironment(): AuthEnvironment? = current

    private fun randomToken(size: Int): String {
        val bytes = ByteArray(size)
        random.nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    class AuthEnvironment(val verifier: String) {
        /** What the authentication request carries for the verifier: its S256 challenge. */
        fun codeVerifier(): String =
            Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

        /**
         * The redirect is the same constant for every environment.
         */
        fun redirectUrl(): String = REDIRECT_URL
    }

    companion object {
        /** The redirect that the in-app authentication request names. */
        const val REDIRECT_URL = "exampleapp://auth.example"
    }
}
