/*
 * Compose screen that reports an unsupported country inside screen tracking, with the title string
 * chosen per country by unsupportedCountryTitle. It keeps no state. Leaving it is up to the onBack
 * callback, which the system back press and the OK button share.
 */
@file:JvmName("UnsupportedCountryScreen")

package o

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import ui.MtaScaffold

/**
 * Screen shown when the document's country is not one the bank's country accepts. Back presses and
 * the OK button both call onBack, which leads back to method selection.
 */
@JvmName("Content")
@Composable
fun UnsupportedCountryScreen(country: Country, onBack: () -> Unit) {
    TrackedScreen(TrackingScreenUri.IDV_UNSUPPORTED_COUNTRY) {
        // BackHandler intercepts the system back press while this is in composition, so back calls
        // onBack instead of the default back handling.
        BackHandler(onBack = onBack)
        MtaScaffold(title = stringResource(R.string.IDENTITY_DOCUMENT_UNSUPPORTED_COUNTRY_HEADER)) {
            // The header and description are fixed; only the title string depends on the country.
            MessageContent(
                icon = R.drawable.error,
                title = stringResource(unsupportedCountryTitle(country)),
                description = stringResource(R.string.IDENTITY_DOCUMENT_UNSUPPORTED_COUNTRY_DESCRIPTION),
                buttonText = stringResource(R.string.GEN_BTN_OK),
                onButtonClick = onBack
            )
        }
    }
}

/** The title names the documents that the bank's country accepts; Finland's stands for the rest. */
@StringRes
fun unsupportedCountryTitle(country: Country): Int = when (country) {
    Country.DK -> R.string.IDENTITY_DOCUMENT_UNSUPPORTED_COUNTRY_TITLE_DK
    Country.NO -> R.string.IDENTITY_DOCUMENT_UNSUPPORTED_COUNTRY_TITLE_NO
    else -> R.string.IDENTITY_DOCUMENT_UNSUPPORTED_COUNTRY_TITLE_FI
}
