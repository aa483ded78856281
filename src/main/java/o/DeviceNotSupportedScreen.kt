/*
 * Compose screen exported to Java as DeviceNotSupportedScreen.Content, the name that the fragment
 * content calls. Everything sits inside TrackedScreen with the unsupported-device tracking URI,
 * and all texts come from string resources, so they follow the device locale.
 */
@file:JvmName("DeviceNotSupportedScreen")

package o

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import ui.MtaScaffold

/**
 * Screen shown when the device cannot read the document's chip (no NFC adapter). Back presses and
 * the OK button both call onBack, which leads back to method selection.
 */
@JvmName("Content")
@Composable
fun DeviceNotSupportedScreen(onBack: () -> Unit) {
    TrackedScreen(TrackingScreenUri.IDV_UNSUPPORTED_DEVICE) {
        // Intercepts the system back press while the screen is composed, so back runs onBack
        // instead of the default handling.
        BackHandler(onBack = onBack)
        MtaScaffold(title = stringResource(R.string.IDENTITY_DOCUMENT_UNSUPPORTED_DEVICE_HEADER)) {
            MessageContent(
                icon = R.drawable.error,
                title = stringResource(R.string.IDENTITY_DOCUMENT_UNSUPPORTED_DEVICE_TITLE),
                description = stringResource(R.string.IDENTITY_DOCUMENT_UNSUPPORTED_DEVICE_DESCRIPTION),
                buttonText = stringResource(R.string.GEN_BTN_OK),
                onButtonClick = onBack
            )
        }
    }
}
