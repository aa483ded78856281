/*
 * Logs a failed QR login under DeepLinkHandler's log tag.
 */
package o

import android.util.Log
import common.ResultCallback

internal object LoginFailure : ResultCallback<Throwable> {
	override fun onResult(error: Throwable) {
		Log.d(DeepLinkHandler.TAG, "Bind failed", error)
	}
}
