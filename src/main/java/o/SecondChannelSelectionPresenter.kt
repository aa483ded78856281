/*
 * Drives the enrolment screen where the user picks a second channel from option strings, each
 * shown by its text after the last colon. setup stores the country, code and options and must run
 * first, because the other methods read these lateinit fields; it then builds the list with the
 * first SMS option preselected. Each tap rebuilds the list around the tapped option and records it
 * in selectedOption, which onNext reports and returns to the sign-in flow. Back presses only show
 * a confirmation dialog, and onCancel returns to method selection.
 */
package o

import android.util.Log
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingElementId

internal class SecondChannelSelectionPresenter(
    private val sessionProvider: TwoChannelEnrolManager
) : BasePresenter<SecondChannelSelectionView>(), BackPressedListener {

    /**
     * Shared across builds: once an SMS option has been preselected, later builds without a
     * selection mark none.
     */
    private var smsAdded = false

    internal lateinit var country: Country
    internal lateinit var countryCode: String
    internal lateinit var options: List<String>
    internal lateinit var selectedOption: String

    fun setup(country: Country, countryCode: String, options: List<String>) {
        this.country = country
        this.countryCode = countryCode
        this.options = options
        showOptions(null)
    }

    private fun showOptions(optionSelected: String?) {
        val items: MutableList<SecondChannelSelectionItem> = mutableListOf()
        // Corporate-segment sessions get the business wording for the title, and every other
        // segment gets the standard text.
        items += SecondChannelSelectionTitleItem(if ("corporate" == sessionProvider.params.segment) R.string.ENROLMENT_SELECT_MOBILE_NUMBER_DESCRIPTION_BUSINESS else R.string.ENROLMENT_SELECT_MOBILE_NUMBER_DESCRIPTION)

        // Without a given selection, the first SMS option is preselected
        if (optionSelected == null) {
            // If no option starts with "sms:", selectedOption stays unset and onNext does nothing
            // until an option is tapped.
            options.forEach { option ->
                if (option.startsWith("sms:") && !smsAdded) {
                    // The label is the part after the last colon, e.g. "sms:12345678" shows
                    // "12345678".
                    items += SecondChannelSelectionChannelItem(option, option.substringAfterLast(":"), true)
                    selectedOption = option
                    smsAdded = true
                } else {
                    items += SecondChannelSelectionChannelItem(option, option.substringAfterLast(":"), false)
                }
            }
        } else {
            // Matching is by string equality, so a tapped value missing from options marks nothing
            // and leaves selectedOption as it was.
            options.forEach { option ->
                if (option == optionSelected) {
                    items += SecondChannelSelectionChannelItem(option, option.substringAfterLast(":"), true)
                    selectedOption = option
                } else {
                    items += SecondChannelSelectionChannelItem(option, option.substringAfterLast(":"), false)
                }
            }
        }

        // selectedOption is updated even when no view is attached; only the redraw is skipped.
        if (isViewAttached) {
            view.showSecondChannels(items)
        }
    }

    override fun onBackPressed(): Boolean {
        if (isViewAttached) {
            view.showDialog(
                R.string.V02_CANCEL_CONFIRMATION,
                R.string.GEN_BTN_YES,
                R.string.GEN_BTN_NO
            )
        }
        // Always consumes the back press, so leaving the screen goes through the dialog or
        // onCancel.
        return true
    }

    override fun onCancelled() {
        // do nothing
    }

    companion object {

        private val TAG = "SecondChannelSelectionPresenter"
        internal const val MAX_VISIBLE_ITEMS = 8
    }

    fun onCancel() {
        if (isViewAttached) {
            view.trackElement(TrackingElementId.ENROL_PHONE_NUMBER_CANCEL, null, null)
            view.navigateToMethodSelection(country)
        }
    }

    fun onNext() {
        if (isViewAttached && ::selectedOption.isInitialized) {
            // Tracks the first four label characters, e.g. "sms:12345678" sends "1234".
            view.trackElement(
                TrackingElementId.ENROL_PHONE_NUMBER_SELECT,
                null,
                selectedOption.substringAfterLast(":").substring(0, 4)
            )
            // The choice goes back to the sign-in screen that asked for it: the direct-sign one
            // where the segment enrols by direct sign, otherwise the authentication one.
            if (country.getFeature(sessionProvider.params.segment).directSignEnrolEnabled) {
                view.returnDirectSignUri(selectedOption)
            } else {
                view.returnSelectedUri(selectedOption)
            }
        }
    }

    override fun onItemSelected(item: String) {
        Log.d(TAG, "Item selected: $item")
        showOptions(item)
    }
}
