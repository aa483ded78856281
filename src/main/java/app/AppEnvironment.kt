/*
 * Fixed build switches read elsewhere in the app: crash reporting is always on and the local
 * redirect always off.
 */
package app

/**
 * The environment the app runs in, as the build sets it. Crash reporting is on in this build;
 * whether Crashlytics collects is then up to the user's CRASHLYTICS consent (see CrashReporter).
 */
object AppEnvironment {
    /** The build's mode: TEST builds take the test settings of the version check into account. */
    enum class Mode { PRODUCTION, TEST }

    /**
     * Returns a constant, so callers that gate reporting on it never skip it.
     */
    @JvmStatic
    fun isCrashReportingEnabled(): Boolean = true

    /**
     * Whether the in-app authentication redirects to a local HTTPS server (NasaTokenClient.callbackUri)
     * instead of the app's own scheme; no build of this project runs one.
     */
    fun usesLocalRedirect(): Boolean = false
}
