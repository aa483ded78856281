/*
 * Shows a full-screen message dialog whose icon, texts, buttons, background, theme and result
 * behaviour all come from an arguments Bundle that the nested Builder writes and onCreateView
 * reads back key by key. build() puts only the values that were set into that Bundle and picks the
 * theme. onCreateView fills the views and keeps the cancellable flag, the extra result data and
 * the tracking screen for onResume and getTrackingScreenUri. A button press or a cancel calls
 * setResult, which posts under one shared request key to the parent FragmentManager. Callers
 * register with setResultListener and read the answer with wasCancelled and getResultKey.
 */
package com.cydalia.mobiletoken.cc

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import com.cydalia.ncc.NccButton
import javax.inject.Inject
import o.AnalyticsTracker
import common.BaseDialogFragment
import o.DeviceInfoProvider
import common.TrackableScreen
import common.applyContainerInsets
import common.applyTopBarInsets

/**
 * Full-screen dialog configured only through its arguments Bundle, normally filled by Builder; a
 * result is delivered to the parent FragmentManager under "CommonDialogRequestKey" when a dialog
 * with a result key has a button pressed or is cancelled.
 */
class CommonDialogFragment : BaseDialogFragment(), TrackableScreen {
    /**
     * Both injected fields are read in onCreateView and onResume, so injection must happen before
     * the view is created; an unset lateinit throws when read.
     */
    @Inject
    lateinit var platformUtils: DeviceInfoProvider

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Copied from the arguments in onCreateView and applied to the dialog in onResume; until then
     * it stays false.
     */
    private var cancellable = false
    /**
     * Stays null unless the arguments carry a screen uri; getTrackingScreenUri then falls back to
     * NOTE.
     */
    private var dialogTrackingScreenUri: TrackingScreenUri? = null
    /**
     * Holds the caller's extra data plus the key and cancel flag added by setResult; the same
     * instance is sent with every result.
     */
    private val resultBundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // requestFeature must run before any content is set on the window, so this block comes
        // before the layout is inflated.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Keeps the dialog content out of screenshots and screen recordings
            if (platformUtils.isScreenCaptureBlocked()) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            }
        }

        // With a non-null container, the two-argument inflate attaches the layout to it and
        // returns the container; findViewById on root finds the views in either case.
        val root = inflater.inflate(R.layout.common_dialog_fragment, container)

        // The !! make a layout that lacks any of these ids fail here with a NullPointerException
        // rather than later.
        val dialogIcon = root.findViewById<ImageView>(R.id.dialog_icon)!!
        val iconLabel = root.findViewById<TextView>(R.id.icon_label)!!
        val infoTitle = root.findViewById<TextView>(R.id.info_title)!!
        val infoDescription = root.findViewById<TextView>(R.id.info_description)!!
        val descriptionLayout = root.findViewById<LinearLayout>(R.id.description_layout)!!
        val positiveButton: NccButton = root.findViewById(R.id.positive_button)!!
        val negativeButton: NccButton = root.findViewById(R.id.negative_button)!!
        val toolbarLogo = root.findViewById<View>(R.id.toolbar_logo)!!
        val toolbarText = root.findViewById<TextView>(R.id.toolbar_text)!!
        root.findViewById<View>(R.id.top_app_bar).applyTopBarInsets()
        root.findViewById<View>(R.id.container).applyContainerInsets()

        // After this check, requireArguments below cannot throw.
        if (arguments == null) throw IllegalArgumentException("No arguments provided!")
        requireArguments().let { bundle ->
            val title =
                when {
                    // A string title wins over a resource id if both keys are present; Builder
                    // writes at most one of them.
                    bundle.containsKey("toolbarTitle") -> bundle.getString("toolbarTitle")
                    bundle.containsKey("toolbarTitleRes") ->
                        context?.getString(bundle.getInt("toolbarTitleRes"))
                    else -> null
                }

            // A missing or empty title leaves the logo showing and the text view as the layout
            // defines it.
            if (!title.isNullOrEmpty()) {
                toolbarLogo.visibility = View.GONE
                toolbarText.text = title
                toolbarText.visibility = View.VISIBLE
            }

            if (bundle.containsKey("background_res")) {
                root.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        bundle.getInt("background_res"),
                    )
            }

            if (bundle.containsKey("icon_res")) {
                dialogIcon.setImageResource(bundle.getInt("icon_res"))
            }

            when {
                // A resource label wins over a string one; with neither key present, the label
                // view is hidden.
                bundle.containsKey("icon_label_res") ->
                    iconLabel.setText(bundle.getInt("icon_label_res"))
                bundle.containsKey("icon_label") -> iconLabel.text = bundle.getString("icon_label")
                else -> iconLabel.visibility = View.GONE
            }

            // Any one of these four keys shows the description layout. A bundle with only
            // "info_details_res" hides it, so details alone are never shown.
            if (
                bundle.containsKey("info_title_res") ||
                    bundle.containsKey("info_title") ||
                    bundle.containsKey("info_description_res") ||
                    bundle.containsKey("info_description")
            ) {
                // With neither title key present, the title view keeps the text from the layout.
                when {
                    bundle.containsKey("info_title_res") ->
                        infoTitle.setText(bundle.getInt("info_title_res"))
                    bundle.containsKey("info_title") -> infoTitle.text = bundle.getString("info_title")
                }

                val descriptionText =
                    when {
                        bundle.containsKey("info_description_res") -> {
                            resources.getString(bundle.getInt("info_description_res"))
                        }
                        bundle.containsKey("info_description") -> {
                            bundle.getString("info_description")
                        }
                        else -> null
                    }

                // Only the description is checked, before details are appended: "A\n\nB" turns
                // left-aligned, while "A\nB" keeps the layout's gravity.
                if (descriptionText?.contains("\n\n") == true) {
                    infoDescription.gravity = Gravity.LEFT
                }

                // Details, when given, follow the description as a paragraph of their own.
                infoDescription.text =
                    if (bundle.containsKey("info_details_res")) {
                        // listOfNotNull drops a null description, so details alone give just the
                        // details text; description "A" with details "B" gives "A\n\nB".
                        listOfNotNull(descriptionText, resources.getString(bundle.getInt("info_details_res")))
                            .joinToString("\n\n")
                    } else {
                        descriptionText
                    }
            } else {
                descriptionLayout.visibility = View.GONE
            }

            // When the button is shown, "positive_button_label_res" must hold a valid string id; a
            // missing key reads as 0 and getString then throws. Builder always writes this key.
            if (bundle.containsKey("disable_button")) {
                positiveButton.visibility = View.GONE
            } else {
                positiveButton.text =
                    resources.getString(bundle.getInt("positive_button_label_res"))
                // A press reports wasCancelled false, but only if a result key was given;
                // dismissAllowingStateLoss still dismisses after the state has been saved.
                positiveButton.setOnClickListener {
                    if (bundle.containsKey("result_key")) {
                        setResult(bundle.getString("result_key"), false)
                    }
                    dismissAllowingStateLoss()
                }
            }

            // The negative button appears only when it has a label; its press reports wasCancelled
            // true, the same as a cancel.
            if (bundle.containsKey("negative_button_label_res")) {
                negativeButton.text =
                    resources.getString(bundle.getInt("negative_button_label_res"))
                negativeButton.setOnClickListener {
                    if (bundle.containsKey("result_key")) {
                        setResult(bundle.getString("result_key"), true)
                    }
                    dismissAllowingStateLoss()
                }
            } else {
                negativeButton.visibility = View.GONE
            }

            // putAll copies the caller's entries; any "result_key" or "was_cancelled_key" among
            // them are overwritten when setResult runs.
            if (bundle.containsKey("result_bundle")) {
                resultBundle.putAll(bundle.getBundle("result_bundle"))
            }

            // A missing key reads as false, so the dialog is not cancellable unless asked.
            cancellable = bundle.getBoolean("cancellable")

            // The typed read returns null if the stored value is not a TrackingScreenUri.
            if (bundle.containsKey("dialog_tracking_screen_uri")) {
                dialogTrackingScreenUri =
                    BundleCompat.getParcelable(
                        bundle,
                        "dialog_tracking_screen_uri",
                        TrackingScreenUri::class.java,
                    )
            }
        }

        return root
    }

    /**
     * Runs on every resume: the screen is tracked again, the cancellable flag read in onCreateView
     * is applied, touches outside never cancel, and the window is stretched to fill the screen.
     */
    override fun onResume() {
        dialog?.apply {
            analyticsTracker.trackScreen(this@CommonDialogFragment)
            setCancelable(cancellable)
            setCanceledOnTouchOutside(false)
            window?.let {
                val attributes = it.attributes
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = attributes
            }
        }
        super.onResume()
    }

    /**
     * A dialog already shown under the same tag is dismissed before this one is added. With a null
     * fragmentManager nothing happens, but this is still returned.
     */
    fun show(tag: String, fragmentManager: FragmentManager?): CommonDialogFragment {
        Log.d(TAG, "show() called")
        if (fragmentManager != null) {
            // A fragment under this tag that is not a DialogFragment makes the cast throw
            // ClassCastException.
            val oldFragment = fragmentManager.findFragmentByTag(tag) as DialogFragment?
            if (oldFragment != null) {
                Log.w(TAG, "show() replaced $tag")
                oldFragment.dismissAllowingStateLoss()
            }

            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }

        return this
    }

    /**
     * Every full-screen show uses the tag "FullScreenDialog", so showing a second one replaces the
     * first.
     */
    fun showFullScreen(fragmentManager: FragmentManager?): CommonDialogFragment {
        return show("FullScreenDialog", fragmentManager)
    }

    fun show(fragmentManager: FragmentManager?): CommonDialogFragment = showFullScreen(fragmentManager)

    /**
     * Dismisses whatever dialog holds the tag, not necessarily this instance; if none is found,
     * nothing happens.
     */
    fun dismiss(tag: String, fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            val oldFragment = fragmentManager.findFragmentByTag(tag) as DialogFragment?
            if (oldFragment != null) {
                Log.d(TAG, "dismiss() $tag")
                oldFragment.dismissAllowingStateLoss()
            }
        }
    }

    fun dismissFullScreen(fragmentManager: FragmentManager?) {
        dismiss("FullScreenDialog", fragmentManager)
    }

    /**
     * A null key makes this a no-op. Otherwise, for key "pin" and a cancel, the listener gets
     * result_key "pin" and was_cancelled_key true, plus any caller data. The FragmentManager keeps
     * only the latest result per request key until a started listener takes it.
     */
    private fun setResult(resultKey: String?, wasCancelled: Boolean) {
        if (resultKey != null) {
            resultBundle.putString("result_key", resultKey)
            resultBundle.putBoolean("was_cancelled_key", wasCancelled)
            parentFragmentManager.setFragmentResult(
                "CommonDialogRequestKey",
                resultBundle,
            )
        }
    }

    /**
     * Runs when the dialog is cancelled rather than closed by a button, so the answer reports
     * cancelled under the argument's result key, if there is one.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setResult(arguments?.getString("result_key"), true)
    }

    override fun getTrackingScreenUri(): TrackingScreenUri {
        return dialogTrackingScreenUri ?: TrackingScreenUri.NOTE
    }

    /**
     * A field left at 0 or null counts as unset, and build() leaves its key out of the arguments.
     */
    class Builder {
        private var iconRes = 0
        private var iconLabelRes = 0
        private var toolbarTitleRes = 0
        private var infoTitleRes = 0
        private var infoDescriptionRes = 0
        private var iconLabel: String? = null
        private var toolbarTitle: String? = null
        private var infoTitle: String? = null
        private var infoDescription: String? = null
        private var positiveButtonLabelRes = 0
        private var negativeButtonLabelRes = 0
        private var cancellable = false
        private var disableButton = false
        private var backgroundRes = 0
        private var isBackgroundDark = false
        private var resultKey: String? = null
        private var resultBundle: Bundle? = null
        private var infoTitleColor = 0
        private var screenUri: TrackingScreenUri? = null
        private var detailsRes = 0

        fun setIconRes(iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        fun setToolbarTitleRes(toolbarTitleRes: Int): Builder {
            this.toolbarTitleRes = toolbarTitleRes
            return this
        }

        fun setInfoTitleRes(infoTitleRes: Int): Builder {
            this.infoTitleRes = infoTitleRes
            return this
        }

        fun setInfoTitle(infoTitle: String?): Builder {
            this.infoTitle = infoTitle
            return this
        }

        fun setInfoDescriptionRes(infoDescriptionRes: Int): Builder {
            this.infoDescriptionRes = infoDescriptionRes
            return this
        }

        fun setInfoDescription(infoDescription: String?): Builder {
            this.infoDescription = infoDescription
            return this
        }

        fun setPositiveButtonLabelRes(positiveButtonLabelRes: Int): Builder {
            this.positiveButtonLabelRes = positiveButtonLabelRes
            return this
        }

        fun setNegativeButtonLabelRes(negativeButtonLabelRes: Int): Builder {
            this.negativeButtonLabelRes = negativeButtonLabelRes
            return this
        }

        fun setCancellable(cancellable: Boolean): Builder {
            this.cancellable = cancellable
            return this
        }

        fun setBackground(backgroundRes: Int, isDark: Boolean): Builder {
            this.backgroundRes = backgroundRes
            isBackgroundDark = isDark
            return this
        }

        /**
         * A null bundle keeps any bundle set earlier instead of clearing it.
         */
        fun setResultKeyWithBundle(
            resultKey: String,
            resultBundle: Bundle?,
        ): Builder {
            if (resultBundle != null) {
                this.resultBundle = resultBundle
            }
            this.resultKey = resultKey
            return this
        }

        fun setDefaultResultKey(resultBundle: Bundle?): Builder {
            if (resultBundle != null) {
                this.resultBundle = resultBundle
            }
            resultKey = "CommonDialogResultKey"
            return this
        }

        /**
         * Unlike setResultKeyWithBundle, this replaces any earlier bundle with an empty one.
         */
        fun setResultKey(resultKey: String): Builder {
            resultBundle = Bundle()
            this.resultKey = resultKey
            return this
        }

        fun setDefaultResultKeyWithNewBundle(): Builder {
            resultBundle = Bundle()
            resultKey = "CommonDialogResultKey"
            return this
        }

        fun setScreenUri(screenUri: TrackingScreenUri?): Builder {
            this.screenUri = screenUri
            return this
        }

        // The forms that the screens call, over the setters above.
        fun setIcon(iconRes: Int): Builder = setIconRes(iconRes)

        fun setTitle(titleRes: Int): Builder = setInfoTitleRes(titleRes)

        fun setTitle(title: String?): Builder = setInfoTitle(title)

        fun setMessage(messageRes: Int): Builder = setInfoDescriptionRes(messageRes)

        fun setMessage(message: String?): Builder = setInfoDescription(message)

        fun setPositiveButton(labelRes: Int): Builder = setPositiveButtonLabelRes(labelRes)

        fun setNegativeButton(labelRes: Int): Builder = setNegativeButtonLabelRes(labelRes)

        fun setRequestKey(requestKey: String): Builder = setResultKey(requestKey)

        /**
         * An existing key and bundle are kept. For example, setRequestKey("pin").addOkButton()
         * still answers under "pin", while addOkButton() alone uses "CommonDialogResultKey".
         */
        fun withDefaults(): Builder = if (resultKey == null) setDefaultResultKeyWithNewBundle() else this

        fun setMessageText(message: String?): Builder = setMessage(message)

        fun addOkButton(): Builder = setPositiveButton(R.string.GEN_BTN_OK).withDefaults()

        fun setDefaultButton(): Builder = addOkButton()

        fun setDetails(detailsRes: Int): Builder {
            this.detailsRes = detailsRes
            return this
        }

        /**
         * The dialog may be cancelled, by back or by its cancel button; its answer comes back under
         * the result key set before, or else the default one, so a listener tells confirm
         * (wasCancelled false) from cancel.
         */
        fun cancelable(): Builder = setCancellable(true).setNegativeButton(R.string.GEN_BTN_CANCEL).withDefaults()

        /**
         * For each text, a resource id wins over a string. The positive label falls back to
         * R.string.GEN_BTN_OK, so the fragment always finds one. The theme is set here, before the
         * dialog is shown; "is_background_dark" is written only with a background, while the theme
         * choice reads isBackgroundDark alone.
         */
        fun build(): CommonDialogFragment {
            val ddf = CommonDialogFragment()
            val bundle = Bundle()
            if (iconRes != 0) {
                bundle.putInt("icon_res", iconRes)
            }
            if (iconLabelRes != 0) {
                bundle.putInt("icon_label_res", iconLabelRes)
            } else if (iconLabel != null) {
                bundle.putString("icon_label", iconLabel)
            }
            if (toolbarTitleRes != 0) {
                bundle.putInt("toolbarTitleRes", toolbarTitleRes)
            } else if (toolbarTitle != null) {
                bundle.putString("toolbarTitle", toolbarTitle)
            }
            if (infoTitleRes != 0) {
                bundle.putInt("info_title_res", infoTitleRes)
            } else if (infoTitle != null) {
                bundle.putString("info_title", infoTitle)
            }
            if (infoTitleColor != 0) {
                bundle.putInt("info_title_color", infoTitleColor)
            }
            if (infoDescriptionRes != 0) {
                bundle.putInt("info_description_res", infoDescriptionRes)
            } else if (infoDescription != null) {
                bundle.putString("info_description", infoDescription)
            }
            if (detailsRes != 0) {
                bundle.putInt("info_details_res", detailsRes)
            }
            bundle.putInt(
                "positive_button_label_res",
                if (positiveButtonLabelRes != 0) {
                    positiveButtonLabelRes
                } else {
                    R.string.GEN_BTN_OK
                },
            )
            if (negativeButtonLabelRes != 0) {
                bundle.putInt("negative_button_label_res", negativeButtonLabelRes)
            }
            bundle.putBoolean("cancellable", cancellable)
            if (disableButton) {
                bundle.putBoolean("disable_button", true)
            }
            if (backgroundRes != 0) {
                bundle.putInt("background_res", backgroundRes)
                bundle.putBoolean("is_background_dark", isBackgroundDark)
            }
            if (resultKey != null) {
                bundle.putString("result_key", resultKey)
            }
            if (resultBundle != null) {
                bundle.putBundle("result_bundle", resultBundle)
            }
            if (screenUri != null) {
                bundle.putParcelable("dialog_tracking_screen_uri", screenUri)
            }
            ddf.arguments = bundle
            if (isBackgroundDark) {
                ddf.setStyle(DialogFragment.STYLE_NORMAL, com.cydalia.ncc.R.style.NccAppTheme_Dark)
            } else {
                ddf.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
            }
            return ddf
        }
    }

    companion object {
        private const val TAG = "CommonDialogFragment"

        /**
         * All these dialogs share one request key, so a listener tells them apart with
         * getResultKey. A second registration on the same FragmentManager replaces the first, and
         * the listener gets results only while lifecycleOwner is at least STARTED.
         */
        @JvmStatic
        fun setResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            fragmentResultListener: FragmentResultListener,
        ) {
            fragmentManager.setFragmentResultListener(
                "CommonDialogRequestKey",
                lifecycleOwner,
                fragmentResultListener,
            )
        }

        @JvmStatic
        fun wasCancelled(result: Bundle?): Boolean {
            // A null bundle or a missing flag counts as not cancelled.
            return if (result != null) result.getBoolean("was_cancelled_key", false) else false
        }

        @JvmStatic
        fun getResultKey(result: Bundle?): String {
            return if (result != null) {
                result.getString("result_key") ?: ""
            } else {
                ""
            }
        }
    }
}
