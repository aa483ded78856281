package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydalia.mobiletoken.R

/**
 * The chip reading step. The host activity scans while this screen is shown and reports to the
 * shared view model; a read document goes on to the portrait, a failed read to the rescan screen,
 * and NFC switched off offers the system's NFC settings.
 */
@Composable
fun NfcNavigation(
    viewModel: IdvViewModel,
    onStartScanning: () -> Unit,
    onCancelScanning: () -> Unit,
    onCapturePortrait: () -> Unit,
    onNfcSettings: () -> Unit,
    onExpiredDocument: () -> Unit,
    onRescanDocument: () -> Unit,
    onUnsupportedCountry: () -> Unit,
    onUnsupportedDocument: () -> Unit,
    onRestrictedAge: () -> Unit,
) {
    DisposableEffect(Unit) {
        onStartScanning()
        onDispose { onCancelScanning() }
    }
    val state by viewModel.nfcState.collectAsStateWithLifecycle()
    LaunchedEffect(state) {
        when (state) {
            is IdvViewModel.NfcState.Read -> onCapturePortrait()
            is IdvViewModel.NfcState.Failed -> onRescanDocument()
            else -> {}
        }
    }
    if (state == IdvViewModel.NfcState.Unavailable) {
        InfoScreen(
            header = stringResource(R.string.IDENTITY_DOCUMENT_NFC_DISABLED_TITLE),
            icon = R.drawable.nfc_symbol,
            text = stringResource(R.string.IDENTITY_DOCUMENT_NFC_DISABLED_DESCRIPTION),
            buttonText = stringResource(R.string.GEN_BTN_OK),
            onButtonClick = onNfcSettings,
        )
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.IDENTITY_DOCUMENT_CHIP_SCANNING_TITLE), style = MaterialTheme.typography.h6)
        Image(painter = painterResource(R.drawable.nfc_symbol), contentDescription = null)
        val reading = state as? IdvViewModel.NfcState.Reading
        Text(
            text = reading?.message ?: stringResource(R.string.IDENTITY_DOCUMENT_CHIP_SCANNING_DESCRIPTION),
            style = MaterialTheme.typography.body1
        )
    }
}
