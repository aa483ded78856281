/*
 * Supplies a composable that draws the nfc_symbol drawable with top padding from
 * Spacing.current.iconTopPadding() and a tint from the iconTint colour resolved through
 * AppColors.current.
 */
package idv

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.cydalia.mobiletoken.R

internal object NfcSymbolComposables {
    /**
     * A null contentDescription makes accessibility services treat the image as decorative.
     */
    internal val nfcSymbol: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(R.drawable.nfc_symbol),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Spacing.current.iconTopPadding()),
            colorFilter = ColorFilter.tint(AppColors.current.resolve(AppColors.iconTint))
        )
    }
}
