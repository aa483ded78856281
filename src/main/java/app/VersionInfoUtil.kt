/*
 * Decides from fetched version info whether the installed app version needs an update, is
 * supported or is blocked, and when to notify the user. updateVersionInfo refreshes the cached
 * VersionInfo, then each check compares testSettings.appVersion() with a comma-separated version
 * list through matchesVersion and compareVersions. The next notification time is kept in
 * SharedPreferences: scheduleNextCheck writes it and shouldNotify reads it. In TEST mode, extra
 * test versions and a skip switch change the results.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import common.VersionInfo
import java.util.Date

class VersionInfoUtil(
    private val context: Context,
    private val delays: DelayProvider,
    private val versionSource: VersionSource,
    private val mode: AppEnvironment.Mode,
    private val testSettings: TestSettings,
    private val repository: VersionRepository
) {

    private var versionInfo: VersionInfo? = null
    /**
     * Set by setVersionInfo and compared in updateVersionInfo to decide whether to fetch again.
     */
    private var lastFetchTime = 0L

    companion object {
        const val ENTRY_LIMIT = 8

        private val ignoredVersions = listOf("1.0", "0.0.0")
    }

    fun setVersionInfo(info: VersionInfo) {
        versionInfo = info
        lastFetchTime = Clock.instance.currentTimeMillis()
    }

    suspend fun updateVersionInfo(): Boolean {
        // cached info is reused for ten minutes
        if (versionInfo == null || Clock.instance.currentTimeMillis() - lastFetchTime >= 600000L) {
            try {
                val api = repository.api()
                val info = VersionFetcher.fetch(api)
                // A null result leaves both the info and lastFetchTime unchanged, so the next call
                // fetches again.
                if (info != null) setVersionInfo(info)
            } catch (_: Throwable) {
                // a failed fetch keeps the previous version info
            }
        }
        // Runs even when the fetch failed, using whatever info was cached before.
        return isUpdateAvailable()
    }

    fun isUpdateAvailable(): Boolean {
        var versions: String? = versionInfo?.latestVersion()
        if (mode == AppEnvironment.Mode.TEST) {
            val testVer = testSettings.testVersions()
            // Test versions go in front of the fetched list, so either one can produce a match.
            if (!testVer.isNullOrEmpty()) versions = "${testSettings.testVersions()},$versions"
        }
        return matchesVersion(versions)
    }

    fun isVersionSupported(): Boolean {
        if (mode == AppEnvironment.Mode.TEST && testSettings.isSkipEnabled()) return true
        return matchesVersion(versionInfo?.currentVersion())
    }

    /**
     * Blocked: fetched info's hard version is above this version, as below it an update is required;
     * at or above it, without info, or in TEST mode with skip enabled nothing blocks.
     */
    fun isBlocked(): Boolean {
        val hard = versionInfo?.currentVersion() ?: return false
        if (mode == AppEnvironment.Mode.TEST && testSettings.isSkipEnabled()) return false
        // With app "1.9", a hard version of "2.1" blocks, while a hard version of "1.9" does not.
        return hard.trim() != testSettings.appVersion() && matchesVersion(hard)
    }

    fun shouldNotify(): Boolean {
        if (matchesVersion(versionInfo?.currentVersion())) {
            val next = loadNextCheckTime()
            // A stored time more than one interval ahead is reset to 0 and notifies at once. With
            // a frequency of 3600000, a current time of 1000 and a stored time of 5000000, this
            // branch returns true.
            if (next > versionInfoFrequency() + Clock.instance.elapsedMillis()) {
                saveNextCheck(0L)
                return true
            }
            // The stored time defaults to 0, so the first check after install notifies.
            if (Clock.instance.elapsedMillis() >= next) return true
        }
        return false
    }

    fun scheduleSummary(): String {
        return "${DelayType.VERSION_INFO_DELAY_NEXT.key()}:${versionInfoFrequency()}," +
                "${DelayType.PUSH_NOTIFICATION_DELAY.key()}:${versionSource.version()}"
    }

    fun scheduleNextCheck() = saveNextCheck(Clock.instance.elapsedMillis() + versionInfoFrequency())

    /**
     * apply() writes asynchronously; the in-memory value is updated at once.
     */
    private fun saveNextCheck(time: Long) = versionStorage.edit().putLong("KeyVersionUpdateCheck", time).apply()

    private fun loadNextCheckTime(): Long {
        val timeInMillis = versionStorage.getLong("KeyVersionUpdateCheck", 0L)
        if (mode == AppEnvironment.Mode.TEST) {
            val minutes = Date(timeInMillis * 1000)
            Log.d("VersionInfoUtil", "getNextVersionInfoTime() next notification at $minutes")
        }
        return timeInMillis
    }

    private val versionStorage: SharedPreferences
        get() = context.getSharedPreferences("VersionUpdateStorage", 0)

    private fun versionInfoFrequency(): Long {
        val delay = delays.getDelay(DelayType.VERSION_INFO_DELAY_NEXT)
        Log.d("VersionInfoUtil", "getVersionInfoFrequency() delay=$delay")
        return delay
    }

    private fun parseVersions(s: String?): List<String> {
        if (s == null) return emptyList()
        // " 1.2, ,2.0" gives ["1.2", "2.0"].
        return s.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun matchesVersion(s: String?): Boolean {
        val current = testSettings.appVersion()
        val parsed = parseVersions(s)
        // An exact listing matches even when the current version is ignored, such as "1.0".
        if (parsed.contains(current)) return true
        if (current!!.isEmpty() || parsed.isEmpty() || isIgnoredVersion(current)) return false
        // Versions compare numerically part by part, so this is true when the app version is at or
        // below every listed one: current "1.9" with "2.1,3.0" comes first and matches.
        return parsed.all { compareVersions(current, it) <= 0 }
    }

    private fun compareVersions(a: String, b: String): Int {
        // Only the leading digits of each part count, and a non-numeric part counts as 0, so
        // "2.0-beta" gives [2, 0].
        val x = a.split(".").map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val y = b.split(".").map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            // Missing parts count as 0, so "1.2" equals "1.2.0" and "1.10" is greater than "1.9".
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun isIgnoredVersion(s: String): Boolean = s in ignoredVersions

}
