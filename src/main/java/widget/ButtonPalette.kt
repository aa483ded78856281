/*
 * Maps each button type and state to a palette colour by reading NccColor directly, so changing a
 * button colour means changing the palette entry, not this object.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.NccColor

/**
 * The button colours of each [ButtonType] and state, taken from the design kit's palette.
 */
internal object ButtonPalette {
    /**
     * Primary buttons have background colours for normal, pressed and disabled, but no pressed
     * text colour.
     */
    @Composable fun primaryNormal(): Color = NccColor.PrimaryButtonBackground
    @Composable fun primaryPressed(): Color = NccColor.PrimaryButtonPressedBackground
    @Composable fun primaryDisabled(): Color = NccColor.PrimaryButtonDisabled
    @Composable fun primaryText(): Color = NccColor.PrimaryButtonText
    @Composable fun primaryTextDisabled(): Color = NccColor.PrimaryButtonTextDisabled

    /**
     * Secondary buttons are outlined, so they also carry border colours for normal and pressed.
     * Their disabled text colour is secondaryDisabled, while secondaryBackgroundDisabled is the
     * disabled background.
     */
    @Composable fun secondaryNormal(): Color = NccColor.SecondaryButtonBackground
    @Composable fun secondaryPressed(): Color = NccColor.SecondaryButtonPressedBackground
    @Composable fun secondaryBackgroundDisabled(): Color = NccColor.SecondaryButtonDisabled
    @Composable fun secondaryText(): Color = NccColor.SecondaryButtonText
    @Composable fun secondaryTextPressed(): Color = NccColor.SecondaryButtonTextPressed
    @Composable fun secondaryDisabled(): Color = NccColor.SecondaryButtonTextDisabled
    @Composable fun secondaryBorder(): Color = NccColor.SecondaryButtonBorder
    @Composable fun secondaryBorderPressed(): Color = NccColor.SecondaryButtonBorderPressed

    /**
     * Flat buttons have pressed and disabled variants for both background and text, and no border
     * colour.
     */
    @Composable fun flatNormal(): Color = NccColor.FlatButtonBackground
    @Composable fun flatPressed(): Color = NccColor.FlatButtonPressedBackground
    @Composable fun flatDisabled(): Color = NccColor.FlatButtonDisabled
    @Composable fun flatText(): Color = NccColor.FlatButtonText
    @Composable fun flatTextPressed(): Color = NccColor.FlatButtonTextPressed
    @Composable fun flatTextDisabled(): Color = NccColor.FlatButtonTextDisabled
}
