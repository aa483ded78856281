/*
 * Runs a form that orders an activation code for re-enrolment. It checks a user ID, a phone number
 * and, in email mode, an email address, then sends them to the re-enrolment service. init must run
 * first: it sets the country, the mode and the locale string sent with every request. The view
 * passes edits in through the on...Changed methods, which store the text and clear the matching
 * error. onNextClicked validates, checks the device, then runs the request on an IO thread and
 * gives its result to onSuccess or onError on the main thread; their dialogs come back through
 * handleDialogAction by tag.
 */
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
import app.CrashReporter
import app.Enrolment
import app.ReEnrolmentService
import shared.DemoModeManager
import shared.UserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The Activation Code Order Presenter
 */
class ActivationCodeOrderPresenter(
    private val api: ReEnrolmentService,
    private val navigator: UserManager,
    private val connectivity: DeviceInfoProvider,
    private val session: TwoChannelEnrolManager,
    private val logger: CrashReporter,
    private val appSettings: DemoModeManager
) : BasePresenter<ActivationCodeOrderView>() {

    // private fields
    lateinit var country: Country
    /**
     * Chooses both the request shape in requestActivation and the tracking screen in getScreenUri,
     * and whether success opens the activation code screen or shows a dialog.
     */
    private var emailMode = false
    /**
     * When true, back is handled here and returns to method selection instead of the default
     * behaviour.
     */
    private var hasEmailStep = false
    /**
     * Filled by init from buildLocale and sent as the first argument of every reEnrol call.
     */
    private var locale = ""

    private var userId = ""
    /**
     * Prefix glued in front of the phone number in requestActivation; onCountryChanged replaces
     * this default.
     */
    private var countryCode = "+358"
    private var phone = ""
    private var email = ""
    /**
     * Each of these error fields is set by onViewReady and reset to null by the matching
     * on...Changed method when the text actually changes, so the getters report only errors for
     * the text that was checked.
     */
    private var userIdError: UserIdInputError? = null
    private var phoneError: ContactInformationInputError? = null
    private var emailError: ContactInformationInputError? = null

    /**
     * Only ever incremented, once per request started in onNextClicked; onError subtracts it from
     * 3 to get the tries left after a mismatch.
     */
    private var attempts = 0
    /**
     * Holds the running request so a new tap or a view release can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Cancels the request in flight, so no result handler runs after this; onNextClicked also
     * calls it to drop an earlier request before starting a new one.
     */
    override fun onViewReleased() {
        disposable?.dispose()
    }

    /**
     * Throws if no view is attached, which is why almost every call site first checks
     * isViewAttached.
     */
    private fun view(): ActivationCodeOrderView = view!!

    override fun onBackPressed(): Boolean {
        // When the form was opened from the method selection, back returns there for this
        // country and the event is consumed.
        return if (hasEmailStep) {
            // Reads the lateinit country, so init must have run before back is pressed.
            view().openMethodSelection(country)
            true
        } else
            super.onBackPressed()
    }

    fun init(country: Country, emailMode: Boolean, hasEmailStep: Boolean) {
        // Falls back to English when the session holds no language.
        val language = (session.params.language ?: Language.EN).code
        // Uses the country passed in, since the field is assigned only on the next line.
        this.locale = buildLocale(country, language)
        this.country = country
        this.emailMode = emailMode
        this.hasEmailStep = hasEmailStep
        // Without a view the contact mode is not pushed now; only the fields are stored.
        if (isViewAttached()) {
            view().setContactMode(emailMode, "+358")
        }
    }

    /**
     * Filters run in array order, so input is first cut to 16 characters and then stripped to
     * allowed characters.
     */
    fun getDigitInputFilters(): Array<InputFilter> {
        return arrayOf<InputFilter?>(
            InputFilter.LengthFilter(16),

            InputFilter { source, start, end, dest, dstart, dend ->

                // From the docs of `InputFilter`: To avoid changing other states,
                // return null if you don't need changes to
                // the character data you were asked to filter.
                if (start == 0 && end == 0) return@InputFilter null

                // Removes every run of characters other than digits, '+' and '^', so pasted text
                // like "040 123-45" becomes "04012345".
                val sourceAsString = source.replace(PHONE_PATTERN, "")

                // Copy the spans manually
                if (source is Spanned) {
                    // A Spanned source gets its spans copied onto the stripped text so the styling
                    // of the edited text is kept; plain sources return the stripped string.
                    val sp = SpannableString(sourceAsString)
                    TextUtils.copySpansFrom(source, start, sourceAsString.length, null, sp, 0)
                    sp
                } else {
                    sourceAsString
                }
            }
        ).requireNoNulls()
    }

    /**
     * The 320-character cap matches the upper email length checked in onViewReady.
     */
    fun getTextInputFilters(): Array<InputFilter> {
        return arrayOf<InputFilter?>(
            InputFilter.LengthFilter(320)
        ).requireNoNulls()
    }

    ////////////////////////////////////////////////////////////////////////////

    fun onUserIdChanged(userId: String) {
        // Only a real change stores the text and clears the old error; sending the same text again
        // keeps any error shown.
        userId.takeIf { it != this.userId }
            ?.let { this.userId = it.also { this.userIdError = null } }
    }

    fun onCountryChanged(countryCode: String) {
        // Unlike the other setters this keeps no error state and always overwrites.
        this.countryCode = countryCode
    }

    fun onPhoneNumberChanged(phone: String) {
        // Same rule as the user ID: an unchanged number keeps its error.
        phone.takeIf { it != this.phone }
            ?.let { this.phone = it.also { this.phoneError = null } }
    }

    fun onEmailChanged(email: String) {
        email.takeIf { it != this.email }
            ?.let { this.email = it.also { this.emailError = null } }
    }

    ////////////////////////////////////////////////////////////////////////////

    fun getUserIdInputError(): UserIdInputError? = userIdError

    /**
     * Null until onViewReady finds a fault, and again after the number is edited.
     */
    fun getPhoneNumberInputError(): ContactInformationInputError? = phoneError

    fun getEmailInputError(): ContactInformationInputError? = emailError

    /**
     * Validation comes first, so an invalid form never records the tap, the device check or a
     * request attempt.
     */
    fun onNextClicked() {
        if (onViewReady()) {
            if (isViewAttached()) {
                view().trackElement(TrackingElementId.ENROL_ORDER_CODES_NEXT, null, null)
            }
            // A failed device check shows the offline dialog, which handleDialogAction ignores,
            // and the attempt counter is not increased.
            if (!connectivity.isDeviceCheckSatisfied()) {
                if (isViewAttached()) {
                    view().showGenericError(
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
                // Drops any earlier request so only the newest result reaches the handlers.
                onViewReleased()
                // Counted before the call, so the first failure sees attempts of 1 and 2 tries
                // left.
                attempts++
                disposable = requestActivation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // doOnSubscribe runs at subscription, clearing old field errors and
                        // showing progress before the call starts.
                        if (isViewAttached()) {
                            view().clearErrors()
                            view().setProgressVisible(true)
                        }
                    }
                    .doFinally {
                        // doFinally runs after success, error or disposal, so progress is always
                        // hidden once the request ends.
                        hideLoading(this)
                    }
                    .subscribe(
                        {
                            // Both outcomes go through companion forwarders to the private
                            // onSuccess and onError.
                            handleSuccess(this, it)
                        },
                        {
                            handleError(this, it)
                        }
                    )
            }
        }
    }

    /**
     * Picks the tracking screen from the mode set in init.
     */
    fun getScreenUri(): TrackingScreenUri {
        return (if (emailMode) {
            TrackingScreenUri.ENROL_ORDER_CODES_EMAIL
        } else {
            TrackingScreenUri.ENROL_ORDER_CODES
        })
    }

    ////////////////////////////////////////////////////////////////////////////

    fun onViewReady(): Boolean {
        // All three checks run, so every faulty field gets its error at once; without an attached
        // view nothing is checked and true is returned.
        var success = true

        if (isViewAttached()) {

            // The 5..13 bounds match the defaults of UserIdInputError.Formatted that are shown to the user.
            if (userId.length < 5 || userId.length > 13) {
                // An empty ID gets the empty message; any other length outside 5..13 gets the
                // length message with 5 and 13 as its arguments.
                val newUserIdError = if (userId.isEmpty()) {
                    UserIdInputError.Empty.EMPTY.also {
                        view().setUserIdError(it.messageRes)
                    }
                } else {
                    UserIdInputError.Formatted().also {
                        view().setUserIdError(it.messageRes, it.arg1, it.arg2)
                    }
                }
                userIdError = newUserIdError
                success = false
            }
            // A number is rejected if shorter than 6, longer than 16, or starting with "0". Order
            // decides the message: empty, then leading zero, then length. For example,
            // "0401234567" gets the zero message.
            if (phone.length < 6 || phone.length > 16 || phone.startsWith(
                    "0"
                )
            ) {
                val newPhoneError = if (phone.isEmpty())
                    ContactInformationInputError(R.string.INPUT_VALIDATION_PHONE_NUMBER_EMPTY)
                else if (phone.startsWith("0"))
                    ContactInformationInputError(R.string.INPUT_VALIDATION_PHONE_NUMBER_ZERO)
                else
                    ContactInformationInputError(R.string.INPUT_VALIDATION_PHONE_NUMBER_LENGTH)
                view().setPhoneNumberError(newPhoneError.messageRes)
                phoneError = newPhoneError
                success = false
            }
            // Email is checked only in email mode, so phone-only orders accept any email text.
            if (emailMode && (email.length < 3 || email.length > 320 || !email.contains("@"))) {
                // A missing '@' gets the format message. An address that has '@' but is outside
                // 3..320 characters, such as "a@", gets the other message.
                val newEmailError = if (!email.contains("@"))
                    ContactInformationInputError(R.string.INPUT_VALIDATION_EMAIL_FORMAT)
                else
                    ContactInformationInputError(R.string.INPUT_VALIDATION_EMAIL_EMPTY)
                view().setEmailError(newEmailError.messageRes)
                emailError = newEmailError
                // Returns at once; user ID and phone errors found above have already been set.
                return false
            }
        }
        return success
    }

    /**
     * Both branches send the locale, the user ID and the full number, for example "+358" +
     * "401234567" gives "+358401234567". Only email mode adds the email, the country name and the
     * customer type.
     */
    private fun requestActivation(): Single<ReEnrolResponse> =
        if (emailMode) {
            api.reEnrol(
                locale,
                userId,
                countryCode + phone,
                email,
                country.name,
                customerType()
            )
        } else {
            api.reEnrol(
                locale,
                userId,
                countryCode + phone,
                null,
                null,
                null
            )
        }

    // Maps the session's customer type to the API value (CORPORATE or HOUSEHOLD).
    private fun customerType(): String {
        // Any segment other than "private", including null, maps to CORPORATE.
        return when (session.params.segment) {
            "private" -> "HOUSEHOLD"
            else -> "CORPORATE"
        }
    }

    /**
     * Tags are those given to showGenericError; the cancel flag and the bundle come back from the
     * dialog.
     */
    fun handleDialogAction(tag: String, b: Bundle?, wasCancelled: Boolean) {
        when (tag) {
            "customerServiceNeededErrorKey" -> if (isViewAttached()) {
                // The positive button is "contact us" and opens help for this country; cancel
                // (the dialog reports wasCancelled) leaves for the main screen.
                if (wasCancelled) {
                    view().openMainScreen()
                } else {
                    view().openHelp(country)
                }
            }
            "noInternetConnectionErrorKey" -> {}
            "codeOrderSoftErrorKey" -> {}
            "codeOrderErrorKey" -> if (b != null) {
                // The flag is true only for the success dialog from onSuccess, so only a success
                // tracks the OK tap; every dialog with this tag then opens the main screen.
                val callbackData = b.getBoolean("codeOrderErrorDataStatus")

                if (isViewAttached()) {
                    if (callbackData) {
                        view().trackElement(TrackingElementId.ENROL_ORDER_CODES_SUCCESS_OK, null, null)
                    }
                    view().openMainScreen()
                }
            }
        }
    }

    /**
     * Called on the main thread from the subscription in onNextClicked.
     */
    private fun onSuccess(after: ReEnrolResponse) {
        Log.d(TAG, "onComplete")
        if (isViewAttached()) {
            view().trackElement(TrackingElementId.ENROL_ORDER_CODES_SUCCESS, null, null)
        }
        // Demo mode skips moving the enrolment to the code-ordered state.
        if (!appSettings.isDemoMode()) {
            // Outside demo mode the session is marked as having ordered a code.
            session.params.enrolmentState = Enrolment.State.ACTIVATION_CODE_ORDERED
        }
        // Email mode goes straight to the activation code screen with the server's delivery time.
        // Phone mode shows a success dialog flagged true, whose OK leads to the main screen.
        if (emailMode) {
            if (isViewAttached()) {
                view().openActivationCode(country, after.deliveryTime)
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

    /**
     * Maps the failure to a tracking event and a dialog. Only HTTP errors are told apart; any
     * other throwable, such as a network IOException, gets the generic server message.
     */
    private fun onError(e: Throwable) {
        Log.d(TAG, "handleError $e")
        if (e is HttpException) {
            Log.d(TAG, "handleError ${e.code()}")
            when (e.code()) {
                // 400 and 404 both mean the details did not match and use up one of the tries.
                400,
                404 -> {
                    if (isViewAttached()) {
                        view().trackError(ErrorCode.ENROL_ORDER_CODES_MISMATCH_ERROR, null, null)
                        // With 3 minus attempts: after the 1st and 2nd failure 2 and 1 tries are
                        // left; at the 3rd, or later, the max-requests dialog is shown.
                        val triesLeft = 3 - attempts
                        if (triesLeft > 0) {
                            view().showTriesLeftError(
                                if (emailMode)
                                    R.plurals.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_EMAIL_PLUR
                                else
                                    R.plurals.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_PLUR,
                                triesLeft
                            )
                        } else {
                            // The description differs by mode; the false flag means OK leads to
                            // the main screen without success tracking.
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

                // Already-ordered reuses the success title and icon but is flagged false, so it is
                // not tracked as a success.
                409 -> if (isViewAttached()) {
                    view().trackError(ErrorCode.ENROL_ORDER_CODES_ALREADY_ORDERED_ERROR, null, null)
                    showMessage(
                        R.drawable.ic_star,
                        R.string.ENROLMENT_ORDER_ACTIVATION_CODE_SUCCESS,
                        R.string.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_ALREADY_DONE,
                        false
                    )
                }

                // This dialog has two buttons; handleDialogAction opens help on the positive one
                // and the main screen on cancel.
                418 -> if (isViewAttached()) {
                    view().trackError(ErrorCode.ENROL_ORDER_CODES_CUSTOMER_SERVICE_NEEDED_ERROR, null, null)
                    view().showGenericError(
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
                    view().trackError(ErrorCode.ENROL_ORDER_CODES_QUARANTINE_ACTIVE_ERROR, null, null)
                    // Reads the quarantine end from the JSON error body; on any parse failure an
                    // empty ServiceError comes back.
                    val serviceError = parseServiceError(e)
                    // With a quarantine end the user sees when it ends; without one the case is
                    // reported to the crash reporter and a generic message is shown.
                    if (serviceError.getQuarantineOver() != null) {
                        view().showQuarantineError(
                            R.string.ENROLMENT_ORDER_ERROR_QUARANTINE_TIME,
                            formatTimestamp(serviceError.getQuarantineOver())
                        )
                    } else {
                        logger.report(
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
                    // Shows the same dialog as running out of mismatch tries, but does not depend
                    // on the attempt counter.
                    view().trackError(ErrorCode.ENROL_ORDER_CODES_TOO_MANY_REQUESTS_ERROR, null, null)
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
                    // Passes Retrofit's HTTP status message to tracking for codes not listed
                    // above.
                    view().trackError(ErrorCode.ENROL_SERVER_ERROR, e.message(), null)
                    showMessage(
                        R.drawable.ic_info,
                        R.string.GEN_ERR_SERVER,
                        0,
                        false
                    )
                }
            }
        } else {
            // Non-HTTP failures carry no message into tracking.
            if (isViewAttached()) {
                view().trackError(ErrorCode.ENROL_SERVER_ERROR, null, null)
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
     * Every dialog from here shares the tag "codeOrderErrorKey", so handleDialogAction sends the
     * user to the main screen once it is dismissed.
     */
    private fun showMessage(iconRes: Int, titleRes: Int, contentRes: Int, calbackdata: Boolean) {
        if (isViewAttached()) {
            val b = Bundle()
            // The flag returns in the bundle and tells handleDialogAction whether to track a
            // success.
            b.putBoolean("codeOrderErrorDataStatus", calbackdata)

            view().showGenericError(
                iconRes, titleRes, contentRes,
                R.string.GEN_BTN_OK, 0, "codeOrderErrorKey", b
            )
        }
    }

    /**
     * Joins the language code and the country name with a hyphen, for example "en" and a country
     * named X give "en-X".
     */
    private fun buildLocale(country: Country, language: String): String {
        val sb = StringBuilder()
        sb.append(language)
        sb.append('-')
        sb.append(country.name)
        return sb.toString()
    }

    /**
     * Any failure here, such as a failed cast, a read error or bad JSON, is caught, logged and
     * turned into an empty ServiceError, so callers always get an object.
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
                    // Gson fills the object from the body text, and the HTTP status is then stored
                    // on it.
                    val errorResponse = gson.fromJson(content, ServiceError::class.java)
                    errorResponse.setHttpStatusCode(res.code())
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
        // Asks the source to load the whole body into its buffer before it is read.
        val source = body.source().apply {
            request(Long.MAX_VALUE)
        }
        // Reading from a copy leaves the body's own buffer untouched.
        val buffer = source.buffer.clone()
        // Uses the charset named in the Content-Type header, else the platform default.
        val charset = body.contentType()?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()
        return buffer.readString(charset)
    }

    companion object {
        private const val TAG = "ActivationCodeOrderPresenter"
        private val PHONE_PATTERN = Regex("[^+^0-9]+")
        const val RETRY_LIMIT = 8

        /**
         * These forwarders let the lambdas in onNextClicked reach the private handlers.
         */
        private fun handleSuccess(presenter: ActivationCodeOrderPresenter, after: ReEnrolResponse) {
            presenter.onSuccess(after)
        }

        private fun handleError(presenter: ActivationCodeOrderPresenter, e: Throwable) {
            presenter.onError(e)
        }

        /**
         * The quarantine end as the server sends it (ISO 8601 with offset), shown in the device's
         * zone and locale; a value that does not parse is shown as it came.
         */
        private fun formatTimestamp(timestamp: String): String =
            try {
                // The pattern needs an offset part, such as "+02:00" or "Z". If it is missing,
                // parse throws and the raw string is returned; the parsed instant is formatted
                // short in the device's zone and locale.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(timestamp)
                    ?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it) }
                    ?: timestamp
            } catch (e: ParseException) {
                timestamp
            }

        /**
         * Called from doFinally, so it also runs when the request is disposed.
         */
        private fun hideLoading(presenter: ActivationCodeOrderPresenter) {
            if (presenter.isViewAttached()) {
                presenter.view().setProgressVisible(false)
            }
        }
    }

    /**
     * Shared by the error kinds so each one supplies a string resource for the view.
     */
    sealed interface InputError {
        val messageRes: Int
    }

    /**
     * Used for both phone and email errors, with the resource chosen in onViewReady.
     */
    class ContactInformationInputError(override val messageRes: Int) : InputError

    sealed interface UserIdInputError : InputError {
        /**
         * A single-value enum gives one shared instance for the empty-ID case.
         */
        enum class Empty(override val messageRes: Int) : UserIdInputError {
            EMPTY(R.string.INPUT_VALIDATION_USER_ID_EMPTY)
        }

        /**
         * The defaults 5 and 13 are the bounds checked in onViewReady and are passed as the
         * message arguments.
         */
        data class Formatted(
            val arg1: Int = 5,
            val arg2: Int = 13
        ) : UserIdInputError {
            override val messageRes: Int
                get() = R.string.INPUT_VALIDATION_USER_ID_LENGTH
        }
    }
}
