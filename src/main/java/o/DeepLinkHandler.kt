/*
 * Reads the launching Intent and turns its data URI and extras into values other code then reads:
 * a return URI, a confirmation flag, QR-login parameters and one-off event flags. handleIntent
 * records the launch kind, derives the return URI, picks a launch method from the URI, and starts
 * a QR login at once when both parameters are present. Apart from returnUri, handleIntent only
 * ever sets these values, so reset clears them between launches.
 */
package o

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.UriUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkHandler @Inject constructor(
	private val analytics: AnalyticsTracker,
	private val uriHelper: UriUtils,
	private val loginService: LoginService

) {
	var sessionId: String? = null
		private set
	var autoStartToken: String? = null
		private set
	var qrLoginPending: Boolean = false
		private set
	var confirmed: Boolean = false
		private set
	var biometricPromotion: Boolean = false
		private set
	var newEnrolment: Boolean = false
		private set
	var returnUri: Uri = defaultReturnUri()
		private set

	fun handleIntent(intent: Intent) {
		val uri = intent.data

		if (intent.action == Intent.ACTION_VIEW) {
			analytics.trackLaunch(2)
			Log.d(TAG, "Application launched")
		} else {
			analytics.trackLaunch(1)
			Log.d(TAG, "Manual start")
		}

		try {
			// A null data URI leaves redirectString null, which leads to the default return URI.
			var redirectString: String? = uri?.let { uriHelper.getQueryParameter(it, "returnUrl") }
			Log.d(TAG, "Return url $redirectString")
			redirectString = redirectString?.takeUnless { it == "null" }?.let {
				if (it.startsWith("o", ignoreCase = false)) {
					it.replaceFirst("o".toRegex(), "")
				} else {
					it
				}
			}
			// Any exception from query or URI parsing falls back to the default, so returnUri is
			// assigned on every call.
			returnUri = when {
				redirectString != null -> uriHelper.parseUri(redirectString)
				else -> defaultReturnUri()
			}
		} catch (e: Exception) {
			Log.d(TAG, "Return url parsing failed", e)
			returnUri = defaultReturnUri()
		}

		// The launch method is the host, or the last path segment when the link points to the web host
		var launchMethod = uri?.host
		if (launchMethod?.contains("examplebank.") == true) {
			launchMethod = uri?.lastPathSegment
		}
		Log.d(TAG, "Launch method $launchMethod")

		if ("confirm".equals(launchMethod, ignoreCase = true)) {
			confirmed = true
		} else if ("qrlogin".equals(launchMethod, ignoreCase = true)) {
			if (uri != null) {
				try {
					sessionId = uriHelper.getQueryParameter(uri, "sessionid")
					autoStartToken = uriHelper.getQueryParameter(uri, "autostarttoken")
				} catch (e: Exception) {
					Log.d(TAG, "Login param parsing failed", e)
				}
			}

			// If either parameter is missing or empty, or parsing threw, no login is started and
			// qrLoginPending is set instead.
			if (hasLoginParams()) {
				loginWithQr()
				// confirmed is set once the login call is made, whatever the login's later
				// outcome, which reaches only the log callbacks.
				confirmed = true
			} else {
				qrLoginPending = true
			}
		}

		// Event extras are skipped when the activity is relaunched from the recent-tasks list, so
		// the same event is not handled twice; unknown event_type values are ignored.
		if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY &&
			intent.hasExtra("event_type")
		) {
			when (intent.getStringExtra("event_type")) {
				"biometric-promotion" -> biometricPromotion = true
				"new-enrolment" -> newEnrolment = true
			}
		}
	}

	fun hasResult() = confirmed || qrLoginPending

	/**
	 * Compares with a freshly built default; android.net.Uri equality compares string forms.
	 */
	fun isReturnUriSet(): Boolean = returnUri != defaultReturnUri()

	fun hasLoginParams(): Boolean = !sessionId.isNullOrEmpty() && !autoStartToken.isNullOrEmpty()

	fun reset() {
		confirmed = false
		qrLoginPending = false
		sessionId = null
		autoStartToken = null
		returnUri = defaultReturnUri()
		newEnrolment = false
		biometricPromotion = false
	}

	private fun loginWithQr() {
		// The !! rely on hasLoginParams having been checked just before in handleIntent.
		loginService.qrLogin(sessionId!!, autoStartToken!!)
			.subscribeOn(SchedulerProvider.background())
			.subscribe(LoginSuccess, LoginFailure)
	}

	private fun defaultReturnUri(): Uri = uriHelper.defaultUri()

	companion object {
		const val TAG = "LaunchParameters"
	}
}
