/*
 * Logs failures raised while deciding which accessibility service to block, under the shared tag.
 */
package o

import android.util.Log

internal class ShouldBlockErrorLogger {
    suspend fun log(cause: Throwable) {
        Log.e(TAG, "shouldBlockAccessibilityService: ", cause)
    }

    companion object {
        private const val TAG = "BlockAccessibilityServiceImpl"
    }
}
