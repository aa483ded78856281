package o

import android.util.Log

internal object LoginFailure : ResultCallback<Throwable> {
	override fun onResult(error: Throwable) {
		Log.d(DeepLinkHandler.TAG, "Bind failed", error)
	}
}
