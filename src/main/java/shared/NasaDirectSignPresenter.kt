/*
 * Keeps the arguments of the first start, the client id chosen from the segment, and the enrolment
 * id returned by startDsEnrolment as state that later callbacks depend on. shouldOverrideUrl needs
 * enrolId before it can exchange the redirect code, and onSecondChannelSelected needs it again.
 * The Rx chains run on the io scheduler, report on the main thread to onEnrolled or onError, and
 * are all held in one CompositeDisposable. The QR path runs as a coroutine on a main scope.
 * onDestroy ends both, so no answer that arrives afterwards runs its callback.
 */
package shared

import o.DeviceInfoProvider

import android.util.Log
import app.NasaTokenClient
import app.UriUtils
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.inapp.model.MtaDsEnrolmentException
import com.cydalia.mobiletoken.inapp.model.StartDsEnrolmentRequest
import com.cydalia.mobiletoken.inapp.model.VerifyDsEnrolmentRequest
import com.cydalia.mobiletoken.model.ActiveUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import o.BasePresenter
import o.Country
import o.EnrolmentResult
import o.InAppMtaQrCodeEnrolmentUseCase
import o.ManagementEnrolResult
import o.MtaManagementService
import o.SecureFactory
import o.TwoChannelEnrolManager

/**
 * Drives NasaDirectSignFragment. Method "qr" with an active user runs the QR-code enrolment use
 * case and hands the new token's activation code and temporary PIN back to the caller. Any other
 * method runs the direct-sign web flow: the MTA management service starts a DS enrolment, the
 * WebView shows the authorisation page with its signing token (with the user id as login hint when
 * one was entered), the redirect's code is exchanged for tokens, and the enrolment is verified with
 * the ID token; a "second channel selection" answer lets the user pick a channel and verifies again.
 */
class NasaDirectSignPresenter(
    private val mtaManagementService: MtaManagementService,
    private val nasaAuthenticationService: NasaTokenClient,
    private val uriUtils: UriUtils,
    @Suppress("unused") private val getOrderUseCase: Any,
    private val platformUtils: DeviceInfoProvider,
    private val twoChannelEnrolManager: TwoChannelEnrolManager,
    private val inAppMtaQrCodeEnrolmentUseCase: InAppMtaQrCodeEnrolmentUseCase,
    private val secureFactory: SecureFactory,
) : BasePresenter<NasaDirectSignView>() {

    private val disposables = CompositeDisposable()
    /**
     * MainScope runs the QR coroutine on the main thread, so the view calls made after the use
     * case returns need no thread switch.
     */
    private val scope = MainScope()

    /**
     * start always sets this before either path runs; a read before any start, for example from
     * onDialogResult, throws UninitializedPropertyAccessException.
     */
    private lateinit var country: Country
    private var userId: String? = null
    private var method: String = ""
    private var clientId: String? = null
    private var enrolId: String? = null

    /** Set by the first start; the fragment calls start again each time its view comes back. */
    private var started = false

    fun start(country: Country, userId: String?, user: ActiveUser?, method: String) {
        if (started) return
        started = true
        this.country = country
        this.userId = userId
        this.method = method
        // The QR path needs all three conditions: method "qr" with no active user or no user id
        // falls through to the web flow. The retry in onDialogResult passes a null user, so a
        // retried QR start also takes the web flow.
        if ("qr" == method && user != null && userId != null) {
            startQrEnrolment(userId, user)
        } else {
            startDirectSign()
        }
    }

    private fun startQrEnrolment(userId: String, user: ActiveUser) {
        view?.showWebUi(false)
        view?.showLoading(true)
        scope.launch {
            // The use case is a suspend call. view is read again after it returns, so the safe
            // calls skip a view that was detached in the meantime.
            val result = inAppMtaQrCodeEnrolmentUseCase(userId, platformUtils.androidId, country, user.segment)
            view?.showLoading(false)
            when (result) {
                is EnrolmentResult.Success ->
                    view?.finishWithResult(result.result.activationCode, result.result.temporaryPin, true)
                EnrolmentResult.Cancelled -> view?.finishWithResult(null, null, false)
                is EnrolmentResult.Failure -> {
                    Log.e(TAG, "QR enrolment failed", result.throwable)
                    view?.finishWithOtherResult()
                }
            }
        }
    }

    private fun startDirectSign() {
        // "corporate" and "corporate-business-finance" each have their own client id; any other
        // segment, including an unknown one, gets the private id.
        val segment = twoChannelEnrolManager.params.segment
        clientId = when (segment) {
            "corporate" -> country.mtaConfig.corporateSegmentId()
            "corporate-business-finance" -> country.mtaConfig.corporateBusinessFinanceSegmentId()
            else -> country.mtaConfig.privateSegmentId()
        }
        nasaAuthenticationService.reset()
        view?.showLoading(true)
        // The answer arrives on the main thread, where enrolId is stored before the WebView is
        // told to load the page, so it is set by the time the redirect comes back.
        disposables.add(
            mtaManagementService
                .startDsEnrolment(language(), StartDsEnrolmentRequest(platformUtils.deviceModelName, "in_app_native", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    enrolId = result.enrolId
                    var uri = nasaAuthenticationService.buildAuthorizationUrl(clientId, language(), result.signingToken)
                    userId?.let { uri = nasaAuthenticationService.loginHintUrl(uri, it) }
                    view?.showWebUi(true)
                    view?.loadUri(uri)
                }, ::onError)
        )
    }

    /** True for the authorisation redirect, which the presenter handles instead of the WebView. */
    fun shouldOverrideUrl(url: String): Boolean {
        // Both the app callback prefix and the web callback prefix count. Any other URL, such as a
        // page inside the login flow, returns false, and the WebView loads it itself.
        if (!url.startsWith(nasaAuthenticationService.callbackUri()) &&
            !url.startsWith(nasaAuthenticationService.webCallbackUrl())
        ) {
            return false
        }
        view?.showWebUi(false)
        val uri = uriUtils.parseUri(url)
        val error = uriUtils.getQueryParameter(uri, "error")
        if (error != null) {
            Log.d(TAG, "Authorisation ended with error $error")
            // Only these two codes offer a retry; every other error code is shown as a common
            // error.
            if ("cancelled" == error || "access_denied" == error) {
                view?.showCancelledError(R.string.ENROLMENT_CANCEL_TITLE, R.string.GEN_BTN_TRY_AGAIN, R.string.GEN_BTN_CANCEL)
            } else {
                view?.showCommonError(error)
            }
            return true
        }
        // With no enrolment id, returning true still keeps the WebView from loading the redirect,
        // but no token exchange starts.
        val enrolmentId = enrolId ?: return true
        view?.showLoading(true)
        // Single.defer calls getToken only when the chain is subscribed, which happens on the io
        // thread chosen by subscribeOn and not on the WebView callback's thread.
        disposables.add(
            Single.defer { nasaAuthenticationService.getToken(clientId, url) }
                .flatMap { tokens ->
                    val request = VerifyDsEnrolmentRequest(tokens.idToken, nasaAuthenticationService.nonce(), null, "in_app_native")
                    mtaManagementService.verifyDsEnrolment(enrolmentId, tokens.accessToken, language(), request)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onEnrolled, ::onError)
        )
        return true
    }

    fun onPageFinished(url: String) {
        Log.d(TAG, "onPageFinished() url = $url")
        view?.showLoading(false)
    }

    /** Verifies the enrolment again with the second channel the user picked. */
    fun onSecondChannelSelected(exception: MtaDsEnrolmentException?, uri: String) {
        // The earlier failure carries what the retry needs, namely the first verify request and
        // its access token; the chosen channel's URI is the only new field.
        val request = exception?.request
        val accessToken = exception?.accessToken
        val enrolmentId = enrolId
        if (request == null || accessToken == null || enrolmentId == null) {
            view?.showCommonError(exception?.message ?: "")
            return
        }
        view?.showLoading(true)
        disposables.add(
            mtaManagementService
                .verifyDsEnrolment(
                    enrolmentId, accessToken, language(),
                    VerifyDsEnrolmentRequest(request.idToken(), request.nonce(), uri, request.type())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onEnrolled, ::onError)
        )
    }

    fun onDialogResult(resultKey: String, cancelled: Boolean) {
        // Each key belongs to a dialog this presenter raised, and cancelled marks the dialog's
        // negative answer; unknown keys are ignored.
        when (resultKey) {
            // Retry asked after a cancelled authorisation: the flow starts over; no leaves it.
            CANCELLED_ERROR_KEY -> if (cancelled) {
                view?.finishWithResult(null, null, false)
            } else {
                started = false
                start(country, userId, null, method)
            }
            CANCEL_CONFIRMATION_KEY -> if (!cancelled) view?.finishWithResult(null, null, false)
            COMMON_ERROR_KEY -> view?.finishWithOtherResult()
        }
    }

    override fun handleBackPressed(): Boolean {
        // Returning true consumes the back press. Only a yes in the confirmation dialog, which
        // arrives as cancelled false under CANCEL_CONFIRMATION_KEY, ends the screen.
        view?.showDialog(
            R.drawable.ic_info, R.string.ENROLMENT_CANCEL_TITLE, R.string.ENROLMENT_CANCEL_DESCRIPTION,
            R.string.GEN_BTN_YES, R.string.GEN_BTN_NO, CANCEL_CONFIRMATION_KEY
        )
        return true
    }

    /**
     * The new token waits for its user PIN: the temporary PIN is kept by the enrolment manager, and
     * a token with an activation code is activated with it first.
     */
    private fun onEnrolled(result: ManagementEnrolResult) {
        view?.showLoading(false)
        // The country, the method and, when present, the user id are stored in the manager before
        // the wrapped PIN; a null userId leaves any earlier value untouched.
        twoChannelEnrolManager.setCountry(country)
        twoChannelEnrolManager.setEnrolmentMethod(method)
        userId?.let { twoChannelEnrolManager.setUserId(it) }
        twoChannelEnrolManager.setResult(secureFactory.wrap(result.temporaryPin.toCharArray()))
        val activationCode = result.activationCode
        if (activationCode != null) {
            view?.showActivationCode(country, activationCode)
        } else {
            view?.showPinInput()
        }
    }

    private fun onError(throwable: Throwable) {
        Log.e(TAG, "Direct sign enrolment failed", throwable)
        view?.showLoading(false)
        // A failure that carries second-channel URIs goes to channel selection whatever its
        // message, and the user's pick comes back through onSecondChannelSelected.
        if (throwable is MtaDsEnrolmentException && throwable.secondChannelUris != null) {
            view?.showSecondChannelSelection(throwable)
            return
        }
        // The service's error codes that another choice of the user answers lead there; the
        // rest are shown as they come.
        when (throwable.message) {
            "error_mta_agreement_customer_segment" -> view?.openSegmentSelection(country)
            "error_mta_second_channel_not_available" -> view?.openMethodSelection(country)
            "error_mta_no_agreement", "error_mta_agreement_blocked" -> view?.openHelp(country)
            else -> view?.showCommonError(throwable.message ?: "")
        }
    }

    private fun language(): String = Locale.getDefault().language

    override fun onDestroy() {
        // Disposing the Rx chains and cancelling the coroutine before the base cleanup means no
        // late answer runs its callback.
        disposables.clear()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "NasaDirectSignPresenter"
        private const val CANCELLED_ERROR_KEY = "cancelledErrorKey"
        private const val CANCEL_CONFIRMATION_KEY = "cancelConfirmationKey"
        private const val COMMON_ERROR_KEY = "commonErrorKey"
    }
}
