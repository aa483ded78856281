/*
 * Shows the identity document consent screen: a bulleted summary, three header and description
 * sections, and a privacy statement link, all above a bottom bar with allow and go-back buttons.
 * Each button and the link first records a tracking click, then calls the caller's callback or
 * opens the link. The system back gesture also calls the decline callback, but it records no
 * click. The privacy link's string resource is picked by privacyStatementUrl from the country
 * passed in.
 */
package app

import o.Country
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingElementId
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import o.LocalTracker
import o.TrackedScreen
import o.trackClick
import o.NccExternalLink
import ui.MtaScaffold

@Composable
fun IdvConsentScreen(
    countryCode: Country,
    consentCallback: () -> Unit,
    declineCallback: () -> Unit
) = TrackedScreen(TrackingScreenUri.IDV_CONSENT) {
    val uriHandler = LocalUriHandler.current
    val tracker = LocalTracker.current
    // The privacy statement link depends on the country
    val privacyUrl = stringResource(remember(countryCode) { privacyStatementUrl(countryCode) })
    // Back goes straight to declineCallback, so no IDV_CONSENT_DECLINE event is tracked for it,
    // unlike the go-back button.
    BackHandler(onBack = declineCallback)

    MtaScaffold(
        title = stringResource(R.string.IDENTITY_DOCUMENT_CONSENTS_HEADER),
        showNavigationIcon = false
    ) { _ ->
        ConsentBottomBar(
            title = stringResource(R.string.IDENTITY_DOCUMENT_CONSENTS_TITLE),
            icon = R.drawable.consent_signature,
            primaryLabel = stringResource(R.string.GEN_ALLOW),
            secondaryLabel = stringResource(R.string.GEN_GO_BACK),
            onPrimaryClick = {
                tracker.trackClick(TrackingElementId.IDV_CONSENT_ALLOW)
                consentCallback()
            }, onSecondaryClick = {
                tracker.trackClick(TrackingElementId.IDV_CONSENT_DECLINE)
                declineCallback()
            }
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Sizes.spacing.section),
                horizontalAlignment = Alignment.Start
            ) {
                ConsentBullets()
                WhatWeCollectText()
                HowWeProcessDataText()
                HowLongStoreDataText()
                NccExternalLink(
                    modifier = Modifier.clickable {
                        tracker.trackClick(TrackingElementId.IDV_CONSENT_PRIVACY_STATEMENT)
                        // openUri hands the resolved URL to the platform handler, which normally
                        // opens it outside the app.
                        uriHandler.openUri(privacyUrl)
                    },
                    text = stringResource(R.string.IDENTITY_DOCUMENT_CONSENTS_PRIVACY),
                    iconId = com.cydalia.ncc.R.drawable.ncc_outer_link
                )
            }
        }
    }
}

@Composable
private fun ConsentBullets() {
    // The builder is not remembered, so the bullet text is rebuilt on every recomposition of this
    // composable.
    val stringBuilder = AnnotatedString.Builder()
    val descBullet1 = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_DESC_BULLET_1)
    val descBullet2 = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_DESC_BULLET_2)
    val descBullet3 = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_DESC_BULLET_3)
    val descBullet4 = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_DESC_BULLET_4)

    // The restLine indent applies only to wrapped lines after the first. A long bullet therefore
    // wraps to a position set by the indent, while the first line starts at the edge with the
    // bullet character.
    stringBuilder.withStyle(
        ParagraphStyle(
            textIndent = TextIndent(
                restLine = Sizes.spacing.bulletIndent
            )
        )
    ) {
        val bullets = listOf(
            descBullet1,
            descBullet2,
            descBullet3,
            descBullet4
        )
        bullets.forEachIndexed { index, str ->
            append("\u2022")
            // Two tab characters separate the bullet character from its text; their width comes
            // from text layout, not from the indent above.
            append("\t\t")
            append(str)
            // A newline goes only between items: four bullets get three newlines, and the last
            // bullet has no trailing blank line.
            if (index != bullets.lastIndex) append('\n')
        }
    }

    Text(
        text = stringBuilder.toAnnotatedString(),
        color = ThemeColors.text,
        style = Theme.typography.body,
    )
}

@Composable
private fun ConsentSubParagraph(header: String, description: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Sizes.spacing.tiny),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = header,
            color = ThemeColors.text,
            style = Theme.typography.subtitle,
        )

        Text(
            text = description,
            color = ThemeColors.text,
            style = Theme.typography.body,
        )
    }
}

@Composable
private fun WhatWeCollectText() {
    val header = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_HEADER_1)
    val description = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_DESC_1)

    ConsentSubParagraph(header = header, description = description)
}

@Composable
private fun HowWeProcessDataText() {
    val header = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_HEADER_2)
    val description = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_DESC_2)

    ConsentSubParagraph(header = header, description = description)
}

@Composable
private fun HowLongStoreDataText() {
    val header = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_HEADER_3)
    val description = stringResource(id = R.string.IDENTITY_DOCUMENT_CONSENTS_SUB_DESC_3)

    ConsentSubParagraph(header = header, description = description)
}

/**
 * The privacy statement of the country's bank; the demo country has none of its own and shows the
 * Finnish one, as the help screen does.
 */
private fun privacyStatementUrl(country: Country): Int = when (country) {
    // Returns a string resource id, not a URL; the caller resolves it. Any country not listed
    // here, such as FI, takes the else branch.
    Country.DK -> R.string.V13_PRIVACY_STATEMENT_URL_DK
    Country.NO -> R.string.V13_PRIVACY_STATEMENT_URL_NO
    Country.SE -> R.string.V13_PRIVACY_STATEMENT_URL_SE
    Country.XF -> R.string.V13_PRIVACY_STATEMENT_URL_XF
    Country.XC -> R.string.V13_PRIVACY_STATEMENT_URL_XC
    Country.XI -> R.string.V13_PRIVACY_STATEMENT_URL_XI
    else -> R.string.V13_PRIVACY_STATEMENT_URL_FI
}
