package o

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingElementId
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import com.cydalia.mobiletoken.inapp.model.ServiceError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.nio.charset.Charset

/**
 * The Activation Code Order Presenter
 */
class ActivationCodeOrderPresenter(
    private val api: ActivationApi,
    private val navigator: Navigator,
    private val connectivity: ConnectivityChecker,
    private val session: UserSession,
    private val logger: Logger,
    private val appSettings: AppSettings
) : BasePresenter<ActivationCodeOrderView>() {

    // private fields
    lateinit var country: Country
    private var emailMode = false
    private var hasEmailStep = false
    private var locale = ""

    private var userId = ""
    /**
     * Prefixed to the phone when sending, e.g. "+358" + "401234567" gives "+358401234567".
     */
    private var countryCode = "+358"
    private var phone = ""
    private var email = ""
    private var userIdError: UserIdError? = null
    private var phoneError: MessageError? = null
    private var emailError: MessageError? = null

    private var attempts = 0
    private var disposable: Disposable? = null

    override fun onViewDestroyed() {
        disposable?.dispose()
    }

    override fun onBackPressed(): Boolean {
        // When there is an email step, back returns to the progress screen for this country and
        // the event is consumed.
        return if (hasEmailStep) {
            view().showProgress(country)
            true
        } else
            super.onBackPressed()
    }

    fun start(country: Country, emailMode: Boolean, hasEmailStep: Boolean) {
        // Falls back to English when the session has no language.
        val language = session.currentState().language()?.code() ?: Language.EN.code()
        this.locale = buildLocale(country, language)
        this.country = country
        this.emailMode = emailMode
        this.hasEmailStep = hasEmailStep
        if (isViewAttached()) {
            view().setupForm(emailMode, "+358")
        }
    }

    fun getDigitInputFilters(): Array<InputFilter> {
        return arrayOf<InputFilter?>(
            InputFilter.LengthFilter(16),

            InputFilter { source, start, end, dest, dstart, dend ->

                // From the docs of `InputFilter`: To avoid changing other states,
                // return null if you don't need changes to
                // the character data you were asked to filter.
                if (start == 0 && end == 0) return@InputFilter null

                // Drops every run of characters other than digits, '+' and '^', so pasted text
                // such as "040 123-45" arrives as "04012345". Returning the filtered string
                // replaces the typed or pasted chunk.
                val sourceAsString = source.replace(PHONE_PATTERN, "")

                // Copy the spans manually
                if (source is Spanned) {
                    val sp = SpannableString(sourceAsString)
                    TextUtils.copySpansFrom(source, start, sourceAsString.length, null, sp, 0)
                    sp
                } else {
                    sourceAsString
                }
            }
        ).requireNoNulls()
    }

    fun getTextInputFilters(): Array<InputFilter> {
        return arrayOf<InputFilter?>(
            InputFilter.LengthFilter(320)
        ).requireNoNulls()
    }

    ////////////////////////////////////////////////////////////////////////////

    fun setUserId(userId: String) {
        // The stored error is cleared only when the value actually changes, so re-setting the same
        // text keeps the error visible.
        userId.takeIf { it != this.userId }
            ?.let { this.userId = it.also { this.userIdError = null } }
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun setPhone(phone: String) {
        // Same rule as setUserId: an unchanged phone keeps its error.
        phone.takeIf { it != this.phone }
            ?.let { this.phone = it.also { this.phoneError = null } }
    }

    fun setEmail(email: String) {
        // Same rule as setUserId: an unchanged email keeps its error.
        email.takeIf { it != this.email }
            ?.let { this.email = it.also { this.emailError = null } }
    }

    ////////////////////////////////////////////////////////////////////////////

    fun getUserIdError(): UserIdError? = userIdError

    fun getPhoneError(): MessageError? = phoneError

    fun getEmailError(): MessageError? = emailError

    fun submit() {
        if (validate()) {
            if (isViewAttached()) {
                view().trackEvent(TrackingElementId.ENROL_ORDER_CODES_NEXT, null, null)
            }
            if (!connectivity.isOnline()) {
                if (isViewAttached()) {
                    view().showDialog(
                        R.drawable.ic_info,
                        R.string.V14_NOTE_OFFLINE,
                        0,
                        R.string.GEN_BTN_OK,
                        0,
                        "noInternetConnectionErrorKey",
                        null
                    )
                }
            } else {
                // Disposes any request still in flight, so a second submit replaces the first
                // instead of running alongside it.
                onViewDestroyed()
                // Counted per submit that reaches the network. Offline or invalid submits do not
                // count toward the three tries checked in onError.
                attempts++
                disposable = requestActivation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Runs when the subscription starts, on the main thread, because observeOn
                        // is placed before doOnSubscribe.
                        if (isViewAttached()) {
                            view().hideKeyboard()
                            view().setProgress(true)
                        }
                    }
                    .doFinally {
                        // Runs after success, after error and on dispose, so the progress
                        // indicator is always cleared.
                        hideLoading(this)
                    }
                    .subscribe(
                        {
                            handleSuccess(this, it)
                        },
                        {
                            handleError(this, it)
                        }
                    )
            }
        }
    }

    fun trackingScreen(): TrackingScreenUri {
        return (if (emailMode) {
            TrackingScreenUri.ENROL_ORDER_CODES_EMAIL
        } else {
            TrackingScreenUri.ENROL_ORDER_CODES
        })
    }

    ////////////////////////////////////////////////////////////////////////////

    fun validate(): Boolean {
        var success = true

        // Without an attached view no field is checked and validation reports success.
        if (isViewAttached()) {

            // The 5..13 bounds match the defaults of UserIdLengthError that are shown to the user.
            if (userId.length < 5 || userId.length > 13) {
                val newUserIdError = if (userId.isEmpty()) {
                    UserIdError.EmptyUserIdError.also {
                        view().showError(it.messageRes)
                    }
                } else {
                    UserIdError.UserIdLengthError().also {
                        view().showUserIdLengthError(it.messageRes, it.minValue, it.maxValue)
                    }
                }
                userIdError = newUserIdError
                success = false
            }
            // The country code is prefixed when sending, so a national number with a leading zero
            // is rejected. Lengths outside 6..16 are rejected too, and 16 matches the digit input
            // length filter.
            if (phone.length < 6 || phone.length > 16 || phone.startsWith(
                    "0"
                )
            ) {
                val newPhoneError = if (phone.isEmpty())
                    MessageError(R.string.INPUT_VALIDATION_PHONE_NUMBER_EMPTY)
                else if (phone.startsWith("0"))
                    MessageError(R.string.INPUT_VALIDATION_PHONE_NUMBER_ZERO)
                else
                    MessageError(R.string.INPUT_VALIDATION_PHONE_NUMBER_LENGTH)
                view().showPhoneError(newPhoneError.messageRes)
                phoneError = newPhoneError
                success = false
            }
            // Email is checked only in email mode. This check returns at once, but it is the last
            // one, so any user id and phone errors have already been shown.
            if (emailMode && (email.length < 3 || email.length > 320 || !email.contains("@"))) {
                // A missing '@' gives the format message. An address that has '@' but is under 3
                // or over 320 characters gets the EMPTY message.
                val newEmailError = if (!email.contains("@"))
                    MessageError(R.string.INPUT_VALIDATION_EMAIL_FORMAT)
                else
                    MessageError(R.string.INPUT_VALIDATION_EMAIL_EMPTY)
                view().showEmailError(newEmailError.messageRes)
                emailError = newEmailError
                return false
            }
        }
        return success
    }

    private fun requestActivation(): Single<ActivationResponse> =
        if (emailMode) {
            api.activateWithEmail(
                locale,
                userId,
                countryCode + phone,
                email,
                country.name,
                customerType()
            )
        } else {
            api.activate(
                locale,
                userId,
                countryCode + phone
            )
        }

    // Maps the session's customer type to the API value (CORPORATE or HOUSEHOLD).
    private fun customerType(): String {
        // Any value other than "private", including null, maps to CORPORATE.
        return when (session.currentState().customerType()) {
            "private" -> "HOUSEHOLD"
            else -> "CORPORATE"
        }
    }

    fun handleDialogAction(tag: String, b: Bundle?, buttonIsPositive: Boolean) {
        when (tag) {
            "customerServiceNeededErrorKey" -> if (isViewAttached()) {
                // The positive button is "contact us" and ends the flow. Cancel returns to the
                // previous screen for this country.
                if (buttonIsPositive) {
                    view().finishWithSuccess()
                } else {
                    view().navigateBack(country)
                }
            }
            "noInternetConnectionErrorKey" -> {}
            "codeOrderSoftErrorKey" -> {}
            "codeOrderErrorKey" -> if (b != null) {
                val callbackData = b.getBoolean("codeOrderErrorDataStatus")

                if (isViewAttached()) {
                    if (callbackData) {
                        view().trackEvent(TrackingElementId.ENROL_ORDER_CODES_SUCCESS_OK, null, null)
                    }
                    view().finishWithSuccess()
                }
            }
        }
    }

    private fun onSuccess(after: ActivationResponse) {
        Log.d(TAG, "onComplete")
        if (isViewAttached()) {
            view().trackEvent(TrackingElementId.ENROL_ORDER_CODES_SUCCESS, null, null)
        }
        // Customer-test builds skip moving the session to the code-ordered state.
        if (!appSettings.isCustomerTest()) {
            navigator.navigateTo(session.state(UserSession.Flag.ACTIVATION_CODE_ORDERED))
        }
        // Email mode shows the server's own message. Phone mode shows the fixed success dialog.
        if (emailMode) {
            if (isViewAttached()) {
                view().showSuccess(country, after.message())
            }
        } else {
            showMessage(
                R.drawable.ic_star,
                R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS,
                R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS_DESCRIPTION,
                true
            )
        }
    }

    private fun onError(e: Throwable) {
        Log.d(TAG, "handleError $e")
        if (e is HttpException) {
            Log.d(TAG, "handleError ${e.code()}")
            when (e.code()) {
                400,
                404 -> {
                    if (isViewAttached()) {
                        view().trackError(ErrorEvent.ENROL_ORDER_CODES_MISMATCH_ERROR, null, null)
                        // attempts is incremented before each request, so the first mismatch
                        // leaves 3 - 1 = 2 tries. The third mismatch gives 0 and shows the
                        // max-requests dialog instead of the plural message.
                        val triesLeft = 3 - attempts
                        if (triesLeft > 0) {
                            view().showPlural(
                                if (emailMode)
                                    R.plurals.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_EMAIL_PLUR
                                else
                                    R.plurals.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_PLUR,
                                triesLeft
                            )
                        } else {
                            showMessage(
                                R.drawable.ic_secure_lock,
                                R.string.ENROLMENT_ORDER_ACTIVATION_CODE_MAX_REQUESTS_EXCEEDED,
                                if (emailMode)
                                    R.string.ENROLMENT_ORDER_ACTIVATION_CODE_MAX_REQUESTS_EXCEEDED_DESCRIPTION
                                else
                                    R.string.ENROLMENT_ORDER_ACTIVATION_CODE_LETTER_PHONE_INCORRECT,
                                false
                            )
                        }
                    }
                }

                // An order that already exists is reported with the success title and the
                // already-done text.
                409 -> if (isViewAttached()) {
                    view().trackError(ErrorEvent.ENROL_ORDER_CODES_ALREADY_ORDERED_ERROR, null, null)
                    showMessage(
                        R.drawable.ic_star,
                        R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS,
                        R.string.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_ALREADY_DONE,
                        false
                    )
                }

                418 -> if (isViewAttached()) {
                    view().trackError(ErrorEvent.ENROL_ORDER_CODES_CUSTOMER_SERVICE_NEEDED_ERROR, null, null)
                    view().showDialog(
                        R.drawable.ic_info,
                        R.string.ENROLMENT_CUSTOMER_SERVICE_NEEDED_TITLE,
                        R.string.ENROLMENT_CUSTOMER_SERVICE_NEEDED,
                        R.string.GEN_CONTACT_US,
                        R.string.GEN_BTN_CANCEL,
                        "customerServiceNeededErrorKey",
                        null
                    )
                }


// Quarantine active
                403 -> if (isViewAttached()) {
                    view().trackError(ErrorEvent.ENROL_ORDER_CODES_QUARANTINE_ACTIVE_ERROR, null, null)
                    val serviceError = parseServiceError(e)
                    // The quarantine end time is shown only when the error body supplied it.
                    // Otherwise the incident is logged and a generic message is shown.
                    if (serviceError.getQuarantineTimestamp() != null) {
                        view().showText(
                            R.string.ENROLMENT_ORDER_ERROR_QUARANTINE_TIME,
                            connectivity.formatTimestamp(serviceError.getQuarantineTimestamp())
                        )
                    } else {
                        logger.log(
                            e,
                            "ActivationCodeOrderPresenter::handleError: Quarantine timestamp missing from service error: $serviceError"
                        )
                        //  Show generic message to the user.
                        showMessage(
                            R.drawable.ic_info,
                            R.string.GEN_ERR_SERVER,
                            0,
                            false
                        )
                    }

                }

// Too many requests
                429 -> if (isViewAttached()) {
                    view().trackError(ErrorEvent.ENROL_ORDER_CODES_TOO_MANY_REQUESTS_ERROR, null, null)
                    showMessage(
                        R.drawable.ic_secure_lock,
                        R.string.ENROLMENT_ORDER_ACTIVATION_CODE_MAX_REQUESTS_EXCEEDED,
                        if (emailMode)
                            R.string.ENROLMENT_ORDER_ACTIVATION_CODE_MAX_REQUESTS_EXCEEDED_DESCRIPTION
                        else
                            R.string.ENROLMENT_ORDER_ACTIVATION_CODE_LETTER_PHONE_INCORRECT,
                        false
                    )
                }

                else -> if (isViewAttached()) {
                    view().trackError(ErrorEvent.ENROL_SERVER_ERROR, e.message(), null)
                    showMessage(
                        R.drawable.ic_info,
                        R.string.GEN_ERR_SERVER,
                        0,
                        false
                    )
                }
            }
        } else {
            if (isViewAttached()) {
                view().trackError(ErrorEvent.ENROL_SERVER_ERROR, null, null)
                showMessage(
                    R.drawable.ic_info,
                    R.string.GEN_ERR_SERVER,
                    0,
                    false
                )
            }
        }
    }

    /**
     * Every message here uses the codeOrderErrorKey tag, so handleDialogAction finishes the flow
     * when it is dismissed. calbackdata travels in the bundle to say whether it was the success
     * case.
     */
    private fun showMessage(iconRes: Int, titleRes: Int, contentRes: Int, calbackdata: Boolean) {
        if (isViewAttached()) {
            val b = Bundle()
            b.putBoolean("codeOrderErrorDataStatus", calbackdata)

            view().showDialog(
                iconRes, titleRes, contentRes,
                R.string.GEN_BTN_OK, 0, "codeOrderErrorKey", b
            )
        }
    }

    /**
     * Joins language and country name with '-', e.g. language "en" and a country named FI give
     * "en-FI".
     */
    private fun buildLocale(country: Country, language: String): String {
        val sb = StringBuilder()
        sb.append(language)
        sb.append('-')
        sb.append(country.name)
        return sb.toString()
    }

    /**
     * Never throws. Any failure (a non-HTTP error, no response, no body, bad JSON) is logged and
     * yields an empty ServiceError. The 403 branch then finds no quarantine timestamp and shows
     * the generic server message.
     */
    private fun parseServiceError(e: Throwable): ServiceError {
        try {
            // We should have a HttpException here
            val res = (e as HttpException).response()
            if (res != null) {
                val body = res.errorBody()
                if (body != null) {
                    val content = readErrorBody(body)
                    val gson = Gson()
                    val errorResponse = gson.fromJson(content, ServiceError::class.java)
                    // The HTTP status is copied onto the parsed object because the JSON body alone
                    // does not carry it.
                    errorResponse.setHttpCode(res.code())
                    return errorResponse
                }
            }
        } catch (e2: Exception) {
            Log.d(TAG, "getServiceError(): error parsing failed", e2)
        }
        // Return empty object to keep things nice
        return ServiceError()
    }

    @Throws(IOException::class)
    private fun readErrorBody(body: ResponseBody): String {
        // Requesting Long.MAX_VALUE bytes makes the source pull the whole error body into its
        // buffer before it is read.
        val source = body.source().apply {
            request(Long.MAX_VALUE)
        }
        // Reads from a clone of the buffer, so the body's own buffer is left unread for anyone
        // else holding the response.
        val buffer = source.buffer.clone()
        // Uses the charset from the response Content-Type when present, otherwise the platform
        // default.
        val charset = body.contentType()?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()
        return buffer.readString(charset)
    }

    companion object {
        private const val TAG = "ActivationCodeOrderPresenter"
        private val PHONE_PATTERN = Regex("[^+^0-9]+")
        const val RETRY_LIMIT = 8

        /**
         * These take the presenter explicitly so the Rx lambdas call back into that instance.
         */
        private fun handleSuccess(presenter: ActivationCodeOrderPresenter, after: ActivationResponse) {
            presenter.onSuccess(after)
        }

        private fun handleError(presenter: ActivationCodeOrderPresenter, e: Throwable) {
            presenter.onError(e)
        }

        private fun hideLoading(presenter: ActivationCodeOrderPresenter) {
            if (presenter.isViewAttached()) {
                presenter.view().setProgress(false)
            }
        }
    }

    /**
     * The message resource lets the view show any error the same way, and the subtypes carry extra
     * arguments where needed.
     */
    sealed class ValidationError(val messageRes: Int)
    class MessageError(messageRes: Int) : ValidationError(messageRes)

    sealed class UserIdError(messageRes: Int) : ValidationError(messageRes) {
        data object EmptyUserIdError : UserIdError(R.string.INPUT_VALIDATION_USER_ID_EMPTY)
        data class UserIdLengthError(
            val minValue: Int = 5,
            val maxValue: Int = 13
        ) : UserIdError(R.string.INPUT_VALIDATION_USER_ID_LENGTH)
    }
}
