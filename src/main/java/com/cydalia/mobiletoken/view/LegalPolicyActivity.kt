/*
 * Shows one of three bundled HTML legal documents (safety usage, terms and conditions, open-source
 * licences) in a WebView. The document is chosen by a policy string and a Country passed as intent
 * extras through start. onCreate checks the extras, maps them to a raw resource with
 * getLegalResourceId, and sizes and darkens the WebView for the device. It then reads the HTML on
 * the io scheduler and loads it on the main one. Link taps go through PolicyWebViewClient, and the
 * toolbar title and trackingScreen both branch on the stored legalPolicy.
 */
package com.cydalia.mobiletoken.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import com.cydalia.mobiletoken.cc.CommonDialogFragment
import java.io.Serializable
import o.Country
import o.MainSchedulerProvider
import o.ResourceText
import o.SafeWebViewClient
import o.SchedulerProvider
import io.reactivex.rxjava3.core.Single as Task
import o.TrackingScreenProvider
import o.WebViewOverride

class LegalPolicyActivity : MTABaseActivity(), TrackingScreenProvider {

  /**
   * Assigned only on onCreate's success path; trackingScreen reads it, so it must be set before
   * that call or the lateinit access throws.
   */
  lateinit var legalPolicy: String
  lateinit var country: Country

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // All setup runs only when ensurePhonePermission(false) returns true; otherwise no content is
    // set and the fields stay unassigned.
    if (ensurePhonePermission(false)) {
      val legalPolicy = intent.getStringExtra(KEY_LEGAL_POLICY)
      // start treats the country as optional, so a missing key gives null here and ends in the
      // error dialog below, just like a missing policy.
      val country = if (intent.hasExtra(KEY_COUNTRY)) intent.getSerializableExtra(KEY_COUNTRY) as Country? else null

      if (legalPolicy == null || country == null) {
        showInternalError()
      } else {
        this.legalPolicy = legalPolicy
        this.country = country
        // Throws IllegalStateException for any policy string other than the three constants.
        val legalResourceId = getLegalResourceId(legalPolicy, country)

        setContentView(R.layout.legal_layout)

        val legalView = ActivityCompat.requireViewById<WebView>(this, R.id.legal_content_view)
        legalView.webViewClient = PolicyWebViewClient()
        val webView: WebSettings = legalView.settings
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
          // getDimension returns pixels, and dividing by density turns that back into
          // density-independent units; for example, 36 px at density 2.0 gives a default font size
          // of 18.
          webView.defaultFontSize = (resources.getDimension(com.cydalia.ncc.R.dimen.ncc_textsize_large) / resources.displayMetrics.density).toInt()
        } else {
          webView.defaultFontSize = (resources.getDimension(com.cydalia.ncc.R.dimen.ncc_textsize_medium) / resources.displayMetrics.density).toInt()
        }
        webView.javaScriptEnabled = true
        legalView.setBackgroundColor(ContextCompat.getColor(this, R.color.webview_bg_color))

        // Dark mode
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
          // Use desired api to force the webview to be dark
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below API 29 the older force-dark settings are used, each only if the installed
            // WebView supports it; the strategy makes the page's own dark theme win over automatic
            // darkening.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
              WebSettingsCompat.setForceDark(webView, WebSettingsCompat.FORCE_DARK_ON)
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
              WebSettingsCompat.setForceDarkStrategy(webView, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
            }
          } else {
            // From API 29 on, algorithmic darkening is allowed instead, also only when the WebView
            // supports it.
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
              WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView, true)
            }
          }
        }

        // A null resource text becomes an empty string, so the success branch treats empty HTML as
        // an error; any error thrown while reading also shows the internal-error dialog.
        Task.fromCallable {
          ResourceText.find(this, legalResourceId) ?: ""
        }
          .subscribeOn(SchedulerProvider.io())
          .observeOn(MainSchedulerProvider.main())
          .subscribe({
            if (it.isNotEmpty()) {
              // With the raw-resource base URL, relative references inside the HTML resolve
              // against the app's raw resources.
              legalView?.loadDataWithBaseURL("file:///android_res/raw/", it, "text/html", "utf-8", null)
            } else {
              showInternalError()
            }
          },
            {
              showInternalError()
            }
          )

        // The listener consumes every long press, and long clicks are turned off, so the WebView's
        // own long-press handling never runs.
        legalView.setOnLongClickListener { true }
        legalView.isLongClickable = false

        setupToolbar()

        when(legalPolicy) {
          LEGAL_SAFETY -> setToolbarTitle(R.string.V13_SAFETY_TITLE)
          LEGAL_TERMS -> setToolbarTitle(R.string.V13_TERMS_TITLE)
          LEGAL_OPEN_SOURCE -> setToolbarTitle(R.string.OPEN_SOURCE_LICENCES)
          else -> setupLogoToolbar()
        }
      }
    }
  }

  override fun onLayoutChanged() {}

  fun showInternalError() {
    CommonDialogFragment.Builder()
      .setIcon(R.drawable.ic_info)
      .setMessage(R.string.GEN_ERR_INTERNAL)
      .build()
      .show(supportFragmentManager)
  }

  /**
   * Each intercepted navigation returns true, so the WebView never leaves the loaded document.
   * tel: links open the dialer without a connectivity check. Other URLs open in an external app
   * only when the network is reported as connected; otherwise a network-error dialog appears. If
   * no app can handle the intent, the internal-error dialog is shown.
   */
  inner class PolicyWebViewClient : SafeWebViewClient(this@LegalPolicyActivity, null) {

    @WebViewOverride
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      if (url.startsWith("tel:")) {
        try {
          val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          showInternalError()
        }
      } else {
        if (!BankApplication.instance.networkState.isConnected()) {
          CommonDialogFragment.Builder()
            .setIcon(R.drawable.ic_info)
            .setMessage(R.string.GEN_ERR_NETWORK)
            .build()
            .show(supportFragmentManager)
        } else {
          try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            showInternalError()
          }
        }
      }
      return true
    }
  }

  fun getLegalResourceId(legalPolicy: String, country: Country): Int {
    if (legalPolicy == LEGAL_SAFETY) {
      return R.raw.safeusage
    } else if (legalPolicy == LEGAL_TERMS) {
      // Terms have separate files for XC, XF and XI; every other country gets the default terms
      // file.
      return when (country) {
        Country.XC -> R.raw.termsandconditions_xc
        Country.XF -> R.raw.termsandconditions_xf
        Country.XI -> R.raw.termsandconditions_xi
        else -> R.raw.termsandconditions
      }
    } else if (legalPolicy == LEGAL_OPEN_SOURCE) {
      return R.raw.opensourcelicences
    } else {
      throw IllegalStateException("activityType missing")
    }
  }

  /**
   * Uses the same three-way mapping as the toolbar title, but an unknown policy throws instead of
   * falling back to the logo toolbar.
   */
  override fun trackingScreen() =
    when (legalPolicy) {
      LEGAL_SAFETY -> TrackingScreenUri.HELP_SAFE_USAGE
      LEGAL_TERMS -> TrackingScreenUri.HELP_TERMS_AND_CONDITIONS
      LEGAL_OPEN_SOURCE -> TrackingScreenUri.HELP_OPEN_SOURCE
      else -> throw IllegalStateException("activityType missing")
    }

  companion object {

    const val LEGAL_VERSION = 8

    const val LEGAL_SAFETY = "safety"
    const val LEGAL_TERMS = "terms"
    const val LEGAL_OPEN_SOURCE = "opensource"

    private const val KEY_LEGAL_POLICY = "key_legal_policy"
    private const val KEY_COUNTRY = "key_country"

    @JvmStatic
    fun start(context: Context, country: Country?, legalPolicy: String) {
      val i = Intent(context, LegalPolicyActivity::class.java)
      // The Serializable cast picks the putExtra overload that onCreate reads back with
      // getSerializableExtra. A null country leaves the extra out, which onCreate treats as an
      // error.
      country?.let { i.putExtra(KEY_COUNTRY, it as Serializable) }
      i.putExtra(KEY_LEGAL_POLICY, legalPolicy)
      context.startActivity(i)
    }
  }
}
