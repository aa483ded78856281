/*
 * @file:JvmName gives this file's functions the Java class name SelectCertificateScreen. The
 * screen offers one document, the passport, as the button of an InfoScreen.
 */
@file:JvmName("SelectCertificateScreen")

package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydalia.mobiletoken.R

/**
 * The identity document choice of the IDV flow. The passport is the document whose chip is read,
 * so choosing it moves on to authentication.
 */
@Composable
fun SelectCertificate(viewModel: IdvViewModel, onNext: () -> Unit) {
    // Header, note and button text come from string resources, so they follow the device language;
    // a tap on the button calls onNext directly.
    InfoScreen(
        header = stringResource(R.string.IDENTITY_DOCUMENT_TYPE_SELECTION_PAGE_HEADER),
        icon = R.drawable.passport,
        text = stringResource(R.string.IDENTITY_DOCUMENT_TYPE_SELECTION_SYMBOL_NOTE),
        buttonText = stringResource(R.string.IDENTITY_DOCUMENT_TYPE_SELECTION_PASSPORT_CARD_TITLE),
        onButtonClick = onNext,
    )
}
