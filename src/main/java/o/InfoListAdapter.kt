/*
 * Feeds a RecyclerView of help and information rows: title headers, phone contacts and one of two
 * user-manual blocks, picked per position by each item's viewType. The adapter inflates one layout
 * per type, and each inner holder fills its views from string resources in bind. Every click goes
 * through the callback property, which turns InfoListener calls into calls on the HelpActions
 * listener kept by BaseListAdapter. The holders are inner classes so their click lambdas can read
 * that callback from the owning adapter when the click happens, not when the row is bound. The
 * demo flag given to the constructor goes only to the demo holder and sets its toggle label and
 * icon.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydalia.mobiletoken.R
import com.cydalia.ncc.NccDoubleTextItem
import com.cydalia.ncc.NccHeader
import com.cydalia.ncc.NccSingleTextItem
import o.BaseViewHolder as BaseInfoViewHolder
import o.HeaderItem as TitleItem
import o.ListItem as InfoItem
import o.NumberItem as PhoneItem

/**
 * demoModeActive is read only when a demo-manual holder is created; holders that already exist
 * keep the value they were given.
 */
class InfoListAdapter(private val demoModeActive: Boolean) : BaseListAdapter<InfoItem, HelpContract.HelpActions>() {

    /** The holders speak InfoListener; the listener set on the adapter is the presenter's HelpActions. */
    private val callback: InfoListener?
        get() = listener?.let { actions ->
            object : InfoListener {
                // Each read of callback builds a fresh wrapper around the current listener, or
                // yields null when no listener is set. Every holder uses a safe call on it, so
                // clicks are dropped until a listener exists.
                override fun onCountrySelected(country: Country) = actions.onCountryLinkRequested(country)
                override fun onContactClick(contact: String, openUnsociable: Boolean) = actions.onPhoneNumberCalled(contact, openUnsociable)
                override fun privacyStatement() = actions.onPrivacyStatementClicked()
                override fun termsAndConditions() = actions.onTermsClicked()
                override fun safetyInfo() = actions.onSafeUsageClicked()
                override fun openSourceLicences() = actions.onOpenSourceLicenceClicked()
                override fun necessaryTools() = actions.onNecessaryToolsClicked()
                // The flag is inverted here: setDemoMode(false) reaches
                // onDisplayModeChanged(true). toggleDemoMode also passes !demoModeActive, so the
                // two negations cancel and the presenter receives the adapter's flag unchanged:
                // true in, true out.
                override fun setDemoMode(enabled: Boolean) = actions.onDisplayModeChanged(!enabled)
            }
        }

    /**
     * The viewType comes from getItemViewType, so it is the viewType of the item at that position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseInfoViewHolder<InfoItem> {
        return createViewHolderForType(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseInfoViewHolder<InfoItem>, position: Int) {
        val store: BaseInfoViewHolder<InfoItem> = holder as BaseInfoViewHolder<InfoItem>
        bindItem(store, position)
    }

    /**
     * The row count is the size of items; an empty list shows no rows and never creates a holder.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each item chooses its own holder. A viewType outside 1 to 4 makes createViewHolderForType
     * throw when such a row is first created.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    // create view holder
    fun createViewHolderForType(parent: ViewGroup, viewType: Int): BaseInfoViewHolder<InfoItem> {
        // 3 gives a header row, 4 a phone row, 2 the demo manual block and 1 the regular manual
        // block. Layouts are inflated with attachToRoot false because RecyclerView attaches the
        // view itself.
        return when (viewType) {
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.generic_list_title, parent, false)
                TitleViewHolder(view) as BaseInfoViewHolder<InfoItem>
            }
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.generic_list_item, parent, false)
                PhoneViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.demo_help_user_manual, parent, false)
                // This is the only branch that reads the adapter's demoModeActive.
                DemoHelpViewHolder(view, demoModeActive)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.help_user_manual, parent, false)
                HelpViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    // bind items
    fun bindItem(store: BaseInfoViewHolder<InfoItem>, position: Int) {
        // Binding assumes the item at position matches the holder's type. TitleViewHolder and
        // PhoneViewHolder cast the item and throw ClassCastException on a mismatch.
        store.bind(items[position])
    }

    /**
     * Holder-facing click contract. The only implementation here is the callback wrapper, which
     * forwards each method to one HelpActions call.
     */
    interface InfoListener {
        fun onCountrySelected(country: Country)

        fun onContactClick(contact: String, openUnsociable: Boolean)

        fun privacyStatement()

        fun termsAndConditions()

        fun safetyInfo()

        fun openSourceLicences()

        fun necessaryTools()

        /**
         * enabled is the requested new state; the wrapper negates it before passing it on.
         */
        fun setDemoMode(enabled: Boolean)
    }

    // holders //
    inner class TitleViewHolder(view: View) : BaseInfoViewHolder<InfoItem>(view) {
        /**
         * Filled by initViews and read by bind, so initViews must run first or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var titleView: NccHeader

        override fun initViews() {
            // The !! makes a layout that lacks this id fail at once with a NullPointerException.
            titleView = itemView.findViewById(R.id.title)!!
        }

        override fun bind(item: InfoItem) {
            setTitle(item as TitleItem)
        }

        fun setTitle(item: TitleItem) {
            val title = titleView.resources.getString(item.titleRes)
            // The subtitle is joined directly after the resource text with no separator, so any
            // spacing must already be part of the subtitle.
            titleView.setText(title + item.subtitle)
            // A new delegate is set on every bind, replacing whatever an earlier bind left on a
            // recycled view.
            ViewCompat.setAccessibilityDelegate(titleView, HeaderAccessibilityDelegate())
        }
    }

    /**
     * Block for the regular mode. bind ignores the item and sets every text and click from
     * resources, so binding the same holder again gives the same result.
     */
    inner class HelpViewHolder(view: View) : BaseInfoViewHolder<InfoItem>(view) {
        private lateinit var userManualTitle: NccHeader
        private lateinit var privacyItem: NccSingleTextItem
        private lateinit var termsItem: NccSingleTextItem
        private lateinit var secureUseItem: NccSingleTextItem
        private lateinit var openSourceItem: NccSingleTextItem
        private lateinit var necessaryToolsItem: NccSingleTextItem

        override fun initViews() {
            // All six ids must exist in help_user_manual; a missing one throws here, not later in
            // bind.
            userManualTitle = itemView.findViewById(R.id.user_manual_title)!!
            privacyItem = itemView.findViewById(R.id.privacy_statement)!!
            termsItem = itemView.findViewById(R.id.terms_and_conditions)!!
            secureUseItem = itemView.findViewById(R.id.secure_use)!!
            openSourceItem = itemView.findViewById(R.id.open_source_licences)!!
            necessaryToolsItem = itemView.findViewById(R.id.necessary_tools_item)!!
        }

        override fun bind(item: InfoItem) {
            userManualTitle.setText(R.string.V19_USER_INFORMATION)
            ViewCompat.setAccessibilityDelegate(userManualTitle, HeaderAccessibilityDelegate())

            privacyItem.setPrimaryText(privacyItem.resources.getText(R.string.V13_PRIVACY_TITLE))
            // The lambda hands over the adapter, so callback is looked up only at click time. A
            // listener set after binding therefore still receives the click.
            privacyItem.setOnClickListener(View.OnClickListener { view: View -> onPrivacyClick(this@InfoListAdapter, view) })

            termsItem.setPrimaryText(termsItem.resources.getText(R.string.V13_TERMS_TITLE))
            termsItem.setOnClickListener(View.OnClickListener { view: View -> onTermsClick(this@InfoListAdapter, view) })

            secureUseItem.setPrimaryText(secureUseItem.resources.getText(R.string.V13_SAFETY_TITLE))
            secureUseItem.setOnClickListener(View.OnClickListener { view: View -> onSafetyClick(this@InfoListAdapter, view) })

            openSourceItem.setPrimaryText(openSourceItem.resources.getText(R.string.OPEN_SOURCE_LICENCES))
            openSourceItem.setOnClickListener(View.OnClickListener { view: View -> onOpenSourceClick(this@InfoListAdapter, view) })

            necessaryToolsItem.setPrimaryText(necessaryToolsItem.resources.getText(R.string.LEGAL_SETTINGS_NECESSARYTOOLS))
            necessaryToolsItem.setOnClickListener { view: View -> onNecessaryToolsClick(this@InfoListAdapter, view) }
        }

        /**
         * The cast keeps the nullable type, so the safe call drops the click when no listener is
         * set.
         */
        private fun onPrivacyClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.privacyStatement()
        }

        private fun onTermsClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.termsAndConditions()
        }

        private fun onSafetyClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.safetyInfo()
        }

        private fun onOpenSourceClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.openSourceLicences()
        }

        private fun onNecessaryToolsClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.necessaryTools()
        }
    }

    /**
     * Block for demo mode, with a demo-mode toggle, legal rows and four app-info rows that each
     * send a Country value.
     */
    inner class DemoHelpViewHolder(view: View, private val demoModeActive: Boolean) : BaseInfoViewHolder<InfoItem>(view) {
        private lateinit var userManualTitle: NccHeader
        private lateinit var appUsageTitle: NccHeader
        private lateinit var demoModeItem: NccSingleTextItem
        private lateinit var secureUseItem: NccSingleTextItem
        private lateinit var openSourceItem: NccSingleTextItem
        private lateinit var finlandItem: NccSingleTextItem
        private lateinit var norwayItem: NccSingleTextItem
        private lateinit var denmarkItem: NccSingleTextItem
        private lateinit var corporateItem: NccSingleTextItem
        private lateinit var privacyItem: NccSingleTextItem
        private lateinit var necessaryToolsItem: NccSingleTextItem

        override fun initViews() {
            // The title and privacy ids carry a demo_ prefix, unlike those in HelpViewHolder, so
            // demo_help_user_manual must define these exact ids.
            userManualTitle = itemView.findViewById(R.id.demo_user_manual_title)!!
            appUsageTitle = itemView.findViewById(R.id.demo_app_usage_title)!!
            demoModeItem = itemView.findViewById(R.id.demo_mode_toggle)!!
            secureUseItem = itemView.findViewById(R.id.secure_use)!!
            openSourceItem = itemView.findViewById(R.id.open_source_licences)!!
            finlandItem = itemView.findViewById(R.id.app_info_finland)!!
            norwayItem = itemView.findViewById(R.id.app_info_norway)!!
            denmarkItem = itemView.findViewById(R.id.app_info_denmark)!!
            corporateItem = itemView.findViewById(R.id.app_info_corporate)!!
            privacyItem = itemView.findViewById(R.id.demo_privacy_statement)!!
            necessaryToolsItem = itemView.findViewById(R.id.necessary_tools_item)!!
        }

        override fun bind(item: InfoItem) {
            userManualTitle.setText(R.string.V19_USER_INFORMATION)
            ViewCompat.setAccessibilityDelegate(userManualTitle, HeaderAccessibilityDelegate())

            // The label and icon come from the constructor flag on every bind. The holder never
            // changes that flag itself, so the toggle keeps showing the same state until a holder
            // is created with another value.
            updateDemoModeItem(demoModeActive)
            // Uses ClickActions.setOnClick rather than setOnClickListener; the callback is still
            // resolved only when the row is clicked.
            ClickActions.setOnClick(demoModeItem) { this@DemoHelpViewHolder.toggleDemoMode(this@InfoListAdapter, this@DemoHelpViewHolder) }

            secureUseItem.setPrimaryText(secureUseItem.resources.getText(R.string.V13_SAFETY_TITLE))
            secureUseItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onSafetyClick(this@InfoListAdapter, view) }

            openSourceItem.setPrimaryText(openSourceItem.resources.getText(R.string.OPEN_SOURCE_LICENCES))
            openSourceItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onOpenSourceClick(this@InfoListAdapter, view) }

            // getString returns a plain String, so any styling in this resource is dropped, unlike
            // the getText calls on the other rows.
            necessaryToolsItem.setPrimaryText(necessaryToolsItem.resources.getString(R.string.LEGAL_SETTINGS_NECESSARYTOOLS))
            necessaryToolsItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onNecessaryToolsClick(this@InfoListAdapter, view) }

            appUsageTitle.setText(appUsageTitle.resources.getText(R.string.APP_INFO_TITLE))
            ViewCompat.setAccessibilityDelegate(appUsageTitle, HeaderAccessibilityDelegate())

            finlandItem.setPrimaryText(finlandItem.resources.getText(R.string.GEN_COUNTRY_FI))
            finlandItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onFinlandClick(this@InfoListAdapter, view) }

            norwayItem.setPrimaryText(norwayItem.resources.getText(R.string.GEN_COUNTRY_NO))
            norwayItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onNorwayClick(this@InfoListAdapter, view) }

            denmarkItem.setPrimaryText(denmarkItem.resources.getText(R.string.GEN_COUNTRY_DK))
            denmarkItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onDenmarkClick(this@InfoListAdapter, view) }

            corporateItem.setPrimaryText(corporateItem.resources.getText(R.string.V01_CUSTOMER_SEGMENT_CN))
            corporateItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onCorporateClick(this@InfoListAdapter, view) }

            privacyItem.setPrimaryText(privacyItem.resources.getText(R.string.V13_PRIVACY_TITLE))
            privacyItem.setOnClickListener { view: View -> this@DemoHelpViewHolder.onPrivacyClick(this@InfoListAdapter, view) }
        }

        /**
         * true shows the disable text with the demo_logout icon; false shows the enable text with
         * the demo_user icon.
         */
        private fun updateDemoModeItem(enabled: Boolean) {
            if (enabled) {
                demoModeItem.setPrimaryText(demoModeItem.resources.getText(R.string.DEMO_MODE_DISABLE))
                demoModeItem.setIconItem(R.drawable.demo_logout)
            } else {
                demoModeItem.setPrimaryText(demoModeItem.resources.getText(R.string.DEMO_MODE_ENABLE))
                demoModeItem.setIconItem(R.drawable.demo_user)
            }
        }

        /**
         * Sends the opposite of the current flag. With demoModeActive false, setDemoMode(true) is
         * called, and the wrapper turns it into onDisplayModeChanged(false).
         */
        private fun toggleDemoMode(adapter: InfoListAdapter, holder: DemoHelpViewHolder) {
            (adapter.callback as InfoListener?)?.setDemoMode(!holder.demoModeActive)
        }

        private fun onSafetyClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.safetyInfo()
        }

        private fun onNecessaryToolsClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.necessaryTools()
        }

        private fun onOpenSourceClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.openSourceLicences()
        }

        /**
         * The four app-info rows differ only in the constant they send: FI, NO and DK here, and XI
         * from the corporate row.
         */
        private fun onFinlandClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.onCountrySelected(Country.FI)
        }

        private fun onNorwayClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.onCountrySelected(Country.NO)
        }

        private fun onDenmarkClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.onCountrySelected(Country.DK)
        }

        private fun onCorporateClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.onCountrySelected(Country.XI)
        }

        private fun onPrivacyClick(adapter: InfoListAdapter, view: View) {
            (adapter.callback as InfoListener?)?.privacyStatement()
        }
    }

    /**
     * One contact row per item; the icon and the dialled number both depend on the bound item's
     * resources.
     */
    inner class PhoneViewHolder(view: View) : BaseInfoViewHolder<InfoItem>(view) {
        private lateinit var listItem: NccDoubleTextItem

        override fun initViews() {
            listItem = itemView.findViewById(R.id.list_item)!!
        }

        override fun bind(item: InfoItem) {
            val phoneItem: PhoneItem = item as PhoneItem
            // The title is resolved once, and the same text feeds both the label and the 24-hour
            // check below it.
            val primaryText: CharSequence = listItem.resources.getText(phoneItem.titleRes)
            listItem.setPrimaryText(primaryText)
            listItem.setSecondaryText(listItem.resources.getText(phoneItem.numberRes))
            // The icon choice rests on the localized title text, so it can differ between
            // translations of the same item.
            if (hasExtendedHours(primaryText.toString())) {
                listItem.setIconItem(R.drawable.ic_24_call)
            } else {
                listItem.setIconItem(R.drawable.ic_call)
            }
            // listItem and phoneItem are captured at bind time. A recycled holder replaces this
            // listener on its next bind, so a click always uses the item currently shown.
            listItem.setOnClickListener { view: View -> this@PhoneViewHolder.onPhoneClick(this@InfoListAdapter, listItem, phoneItem, view) }
        }

        /**
         * Reads the number again from resources at click time rather than from the shown secondary
         * text. The dialled value therefore always follows numberRes. The isPrivateNumber flag is
         * passed on as the second listener argument.
         */
        private fun onPhoneClick(adapter: InfoListAdapter, item: NccDoubleTextItem, phoneItem: PhoneItem, view: View) {
            (adapter.callback as InfoListener?)?.onContactClick(item.resources.getText(phoneItem.numberRes).toString(), phoneItem.isPrivateNumber)
        }

        /**
         * A plain substring test on the title: "Support 24/7" and "Helpline 24h" match, while "24
         * h" does not. A title without either token gets the ordinary ic_call icon.
         */
        private fun hasExtendedHours(title: String): Boolean {
            return title.contains("24h") || title.contains("24/7")
        }
    }
}
