/*
 * Success callback for DeepLinkHandler's QR login; the result is ignored.
 */
package o

import common.ResultCallback

internal object LoginSuccess : ResultCallback<Void> {
	override fun onResult(v: Void?) {
		// Do nothing.
	}
}
