/*
 * Defines the app's color palette as fixed ARGB constants and maps it to named UI roles. Each role
 * is a @Composable getter that hands palette entries to ThemeColors, which chooses among them on
 * every read. Roles are not cached and can only be read inside composition. Private entries cannot
 * be read from outside the object, and a few roles return one fixed color however they are read.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Internal, so these colors are visible only within this module; as a Kotlin object, its vals are
 * created once, on first access.
 */
internal object NccColor {
    // ── Palette ────────────────────────────────────────────────────
    val darkBlue = Color(0xFF00005E)
    val blue = Color(0xFF0000A0)
    val lightBlue = Color(0xFF99CCFF)
    private val brightBlue = Color(0xFF0000FF)
    val paleBlue = Color(0xFFDCEDFF)
    val black = Color(0xFF000000)
    val nearBlack = Color(0xFF020303)
    val darkGray = Color(0xFF212121)
    private val charcoal = Color(0xFF383838)
    private val gray = Color(0xFF5A575C)
    private val mediumGray = Color(0xFF8B8A8D)
    private val silver = Color(0xFFC9C7C7)
    private val lightGray = Color(0xFFDADADA)
    private val paleGray = Color(0xFFE3E3E3)
    val offWhite = Color(0xFFF1F2F4)
    val white = Color(0xFFFFFFFF)
    val lightRed = Color(0xFFFC6161)
    val red = Color(0xFFE70404)
    val lightGreen = Color(0xFF40BFA3)
    val green = Color(0xFF0D8268)
    private val lightYellow = Color(0xFFFFE183)
    private val yellow = Color(0xFFFFCF3D)
    private val brown = Color(0xFFA7563F)
    private val orange = Color(0xFFFFA545)
    /**
     * Blended once when the object initializes, not on each read; both ripple values are fixed
     * after that, and the Ripple role only selects between them.
     */
    private val rippleDark = ThemeColors.blend(charcoal, black, 0.24f)
    private val rippleLight = ThemeColors.blend(paleBlue, white, 0.24f)
    /**
     * copy keeps the red, green and blue of white and replaces only alpha, so white25 is white at
     * 25 percent opacity.
     */
    private val white25 = white.copy(alpha = 0.25f)
    private val white40 = white.copy(alpha = 0.4f)
    private val blue40 = blue.copy(alpha = 0.4f)
    private val lightBlue40 = lightBlue.copy(alpha = 0.4f)
    /**
     * Color(0) has all four channels zero, alpha included, so it draws nothing.
     */
    val transparent = Color(0)

    // Status colors; the "OnDark" ones are used on dark surfaces
    private val success = Color(0xFF0D8268)
    /**
     * success, error and warning repeat the ARGB values of green, red and yellow as separate
     * constants, so editing a palette entry does not change the status color.
     */
    private val error = Color(0xFFE70404)
    private val warning = Color(0xFFFFCF3D)
    /**
     * Likewise successOnDark, errorOnDark and warningOnDark match lightGreen, lightRed and
     * lightYellow.
     */
    private val successOnDark = Color(0xFF40BFA3)
    private val errorOnDark = Color(0xFFFC6161)
    private val warningOnDark = Color(0xFFFFE183)

    val midnightBlue = Color(0xFF000041)
    val ink = Color(0xFF171717)

    // ── Theme-aware colors ─────────────────────────────────────────
    val PrimaryBackground: Color @Composable get() =
        ThemeColors.pick(offWhite, darkBlue, black, midnightBlue)

    /**
     * The pickTwo pairs list the plain palette value first and the lighter counterpart second, the
     * same order as warning and warningOnDark, so keep that order when adding roles.
     */
    val SecondaryLightBackground: Color @Composable get() =
        ThemeColors.pickTwo(white, darkGray)

    val StatusInlineBackground: Color @Composable get() =
        ThemeColors.pickTwo(silver, charcoal)

    /**
     * Does not consult ThemeColors, so it is offWhite at 25 percent alpha on every read;
     * LoadingOverlayBackground and DarkThemePrimaryText are fixed the same way.
     */
    val StatusWidgetBackground: Color @Composable get() =
        offWhite.copy(alpha = 0.25f)

    val WarningNotificationBackground: Color @Composable get() =
        ThemeColors.pickTwo(warning, warningOnDark)

    val StatusBannerBackground: Color @Composable get() =
        ThemeColors.pickTwo(paleBlue, charcoal)

    val LoadingOverlayBackground: Color @Composable get() =
        black.copy(alpha = 0.6f)

    val StatusReadMoreText: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val PrimaryText: Color @Composable get() =
        ThemeColors.pickTwo(black, white)

    val DarkThemePrimaryText: Color @Composable get() =
        white

    /**
     * HeaderText and TextItemIconColor pass the same three candidates, so they stay in step only
     * while both lists are edited together.
     */
    val HeaderText: Color @Composable get() =
        ThemeColors.pickThree(darkBlue, white, lightBlue)

    val CtaLinkIcon: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val IconTint: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val DarkIcon: Color @Composable get() =
        ThemeColors.pickTwo(white, lightBlue)

    val TextItemIconColor: Color @Composable get() =
        ThemeColors.pickThree(darkBlue, white, lightBlue)

    val FlatButtonTextLight: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    /**
     * The second entry is blue rather than lightBlue, the reverse of PrimaryButtonBackground's
     * blue and lightBlue, so text and fill swap hues between the two choices.
     */
    val PrimaryButtonText: Color @Composable get() =
        ThemeColors.pickTwo(white, blue)

    val SecondaryButtonText: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val FlatButtonText: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val InputFieldError: Color @Composable get() =
        ThemeColors.pickTwo(error, errorOnDark)

    val InputFieldName: Color @Composable get() =
        ThemeColors.pickTwo(gray, silver)

    /**
     * Both arguments are mediumGray, so the border is the same in either choice.
     */
    val InputFieldBorder: Color @Composable get() =
        ThemeColors.pickTwo(mediumGray, mediumGray)

    val InputFieldOnFocus: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val InputFieldText: Color @Composable get() =
        ThemeColors.pickTwo(black, white)

    val InnerInputFieldBackground: Color @Composable get() =
        ThemeColors.pickTwo(white, black)

    val InputFieldBackground: Color @Composable get() =
        ThemeColors.pickTwo(white, darkGray)

    val PrimaryButtonBackground: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val PrimaryButtonPressedBackground: Color @Composable get() =
        ThemeColors.pickTwo(brightBlue, white)

    /**
     * blue40 and lightBlue40 keep the enabled background hues at 40 percent alpha, so the disabled
     * fill is a faded copy of the enabled one.
     */
    val PrimaryButtonDisabled: Color @Composable get() =
        ThemeColors.pickTwo(blue40, lightBlue40)

    val PrimaryButtonTextDisabled: Color @Composable get() =
        ThemeColors.pickTwo(white40, blue40)

    val SecondaryButtonTextPressed: Color @Composable get() =
        ThemeColors.pickTwo(brightBlue, white)

    val SecondaryButtonBackground: Color @Composable get() =
        ThemeColors.pickTwo(white, transparent)

    val SecondaryButtonPressedBackground: Color @Composable get() =
        ThemeColors.pickTwo(paleBlue, white25)

    val SecondaryButtonDisabled: Color @Composable get() =
        ThemeColors.pickTwo(white40, transparent)

    val SecondaryButtonTextDisabled: Color @Composable get() =
        ThemeColors.pickTwo(blue40, lightBlue40)

    val SecondaryButtonBorder: Color @Composable get() =
        ThemeColors.pickTwo(blue, lightBlue)

    val SecondaryButtonBorderPressed: Color @Composable get() =
        ThemeColors.pickTwo(brightBlue, white)

    val FlatButtonTextPressed: Color @Composable get() =
        ThemeColors.pickTwo(brightBlue, white)

    /**
     * Both choices are transparent, so an idle flat button has no fill; only
     * FlatButtonPressedBackground adds one.
     */
    val FlatButtonBackground: Color @Composable get() =
        ThemeColors.pickTwo(transparent, transparent)

    val FlatButtonPressedBackground: Color @Composable get() =
        ThemeColors.pickTwo(paleBlue, white25)

    val FlatButtonDisabled: Color @Composable get() =
        ThemeColors.pickTwo(white40, transparent)

    val FlatButtonTextDisabled: Color @Composable get() =
        ThemeColors.pickTwo(blue40, lightBlue40)

    /**
     * rippleLight, blended from paleBlue and white, comes first, and rippleDark, blended from
     * charcoal and black, second.
     */
    val Ripple: Color @Composable get() =
        ThemeColors.pickTwo(rippleLight, rippleDark)
}
