package app

/**
 * The environment the app runs in, as the build sets it. Crash reporting is on in this build;
 * whether Crashlytics collects is then up to the user's CRASHLYTICS consent (see CrashReporter).
 */
object AppEnvironment {
    @JvmStatic
    fun isCrashReportingEnabled(): Boolean = true
}
