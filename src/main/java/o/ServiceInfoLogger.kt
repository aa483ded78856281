/*
 * Logs failures from reading the accessibility service lists under the shared tag.
 */
package o

import android.util.Log

internal class ServiceInfoLogger {
    suspend fun log(cause: Throwable) {
        Log.e(TAG, "getAccessibilityServiceInfo: ", cause)
    }

    companion object {
        private const val TAG = "BlockAccessibilityServiceImpl"
    }
}
