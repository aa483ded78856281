/*
 * Holds the appearance and behaviour settings for a PIN entry dialog, covering texts, colours,
 * sizes, typefaces, images, timing, alphabet choice and alphabet configs. Every field starts from
 * fixed values in initDefaults, and setters then change fields one at a time, throwing
 * IllegalArgumentException with a message from AuthErrorMessages when a value is out of range.
 * Some rules tie several fields together, so call order matters: FIXED alphabets need
 * selectedIndex equal to maxItemCount, haptic feedback needs cancelable, and keypad size may not
 * exceed content size. The button, accent, hint and divider colour setters carry a new colour into
 * the input, keypad and PIN colours that still equal the old one. validate re-checks the
 * cross-field rules and the character count of each alphabet config, while the bitmap getters hand
 * out copies rather than the stored bitmaps.
 */
package util.auth.config;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import util.security.crypto.cipher.BlowfishBlock;
import util.security.pin.PinValidator;
import util.auth.policy.AuthErrorMessages;
import util.auth.policy.AuthGravity;
import util.auth.policy.Defaults;

public final class AuthDialogConfig {

    /**
     * Starts as an empty list in initDefaults, is replaced by the caller's own list in
     * setAlphabetConfigs and becomes null after clearAlphabetConfigs; with more than one entry and
     * visible letters, the stricter multi-input rules in setPinLength and validate apply.
     */
    private List<AlphabetConfig> alphabetConfigs;
    private int maxItemCount;

    /**
     * Kept within 2 to 8 by setPinMinLength; validate multiplies it by pinLength to get the
     * character budget for each alphabet config.
     */
    private int pinMinLength;
    /**
     * Kept within 0 to 19; while the alphabet is FIXED or FIXED_CONFIRMABLE it must equal
     * maxItemCount.
     */
    private int selectedIndex;

    private boolean enabled;
    private boolean fullscreen;
    private boolean dismissOnTouch;
    private boolean pinVisible;
    private boolean shouldAnimate;
    private boolean lettersVisible;
    private boolean hapticEnabled;

    private String titleText;
    private String messageText;

    private String negativeText;
    private String positiveText;
    /**
     * FIXED and FIXED_CONFIRMABLE lock selectedIndex and maxItemCount to the same value;
     * CONFIRMABLE and FIXED_CONFIRMABLE are the only values that allow awaitingConfirm to be set.
     */
    private Alphabet alphabet = Defaults.ALPHABET;
    private int pinLength;

    private int textColor;

    private int columns;

    private int iconImageResId = -1;

    private float borderWidth;
    private double backgroundAlpha;
    private double buttonAlpha;

    private int titleColor;
    private int hintColor;
    private int titleBarColor;
    private int backgroundColor;
    private int buttonColor;
    private int buttonTextColor;
    private int accentColor;
    private int secondaryAccentColor;
    private int dividerColor;
    private int overlayColor;
    private AuthGravity titleGravity;
    private AuthGravity messageGravity;

    private ContextMode contextMode;

    private int linkColor;
    private int disabledTextColor;

    private Bitmap previewBitmap;
    private int previewImageResId = -1;

    private int typeId;
    private int iconRes;
    private int titleSize;
    private int contentSize;
    private int buttonSize;

    private AuthLayoutMode layoutMode;

    private Bitmap iconBitmap;
    private long durationMs;
    private boolean showLogo;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface titleTypeface;
    private float titleAlpha;

    private int iconColor;
    private float dividerAlpha;
    private boolean cancelable;
    private float backgroundDim;
    private int elevation;

    private int progressColor;
    private float messageAlpha;

    private int leftIconRes;
    private float contentAlpha;

    private float scaleFactor;

    private int cornerRadius;
    private int messageColor;
    private int inputColor;
    private int inputTextColor;
    private int inputBackgroundColor;
    private int inputAccentColor;
    private int inputHintColor;
    private int inputDividerColor;
    private int errorTextColor;

    private boolean showDivider;

    private int keypadColor;
    private int keypadHighlightColor;
    private int keypadButtonColor;
    private int keypadButtonTextColor;
    private int keypadTextColor;
    private int keypadAccentColor;
    private int keypadPressedColor;
    private int keypadDisabledColor;
    private String pinTitle;

    private boolean pinEnabled;

    private int keypadSize;
    private int keypadBackground;
    private int keypadStrokeWidth;
    private int shadowSize;

    /**
     * Can only be written while the alphabet is CONFIRMABLE or FIXED_CONFIRMABLE; later changes of
     * alphabet leave the stored flag as it is.
     */
    private boolean awaitingConfirm = false;

    private int highlightColor;
    private long timeoutMs;

    private int pinHintColor;
    private int pinTextColor;
    private int pinBackgroundColor;

    private int pinDotColor;
    private int pinDotSize;

    private int pinLineColor;
    private int pinLineColorAlt;

    private Bitmap customBitmap;
    private int customImageResId = -1;
    private float customBitmapScale;

    /**
     * Not assigned in initDefaults, so this and minWidth read as 0 until their setters run, even
     * though those setters reject values of 0 or below.
     */
    private float minHeightRatio;
    private float minWidth;

    private int pinDotRadius;
    private float pinDotScale;
    private int pinGravity;

    private int labelColor;

    private Typeface labelTypeface;

    private int pinErrorColor;
    private int pinSuccessColor;

    public AuthDialogConfig() {
        initDefaults();
    }

    /**
     * Restores every field to its starting value and can be called again at any time to reset the
     * object; the alphabet config list is replaced by a new empty list rather than cleared in
     * place.
     */
    public void initDefaults() {
        // With an empty list validate runs no per-config checks, so a fresh object passes that
        // part of validation.
        alphabetConfigs = new ArrayList<>();
        backgroundAlpha = 0.6;
        buttonAlpha = 0.6;
        columns = 3;
        textColor = -16777216;
        titleBarColor = -16711681;
        backgroundColor = -16777216;
        linkColor = -1;
        buttonColor = -2697511;
        buttonTextColor = -3749942;
        accentColor = -487662;
        secondaryAccentColor = -487662;
        hintColor = -12303292;
        dividerColor = -12303292;
        overlayColor = -1;
        titleGravity = AuthGravity.titleDefault();
        // With both lengths at 4, validate allows at most 4 * 4 - 2 = 14 combined characters per
        // alphabet config, or 13 in multi-input mode with letters.
        pinLength = 4;
        pinMinLength = 4;
        selectedIndex = 0;
        // Because selectedIndex starts at 0 and maxItemCount at 8, setAlphabet rejects FIXED and
        // FIXED_CONFIRMABLE until one of them is changed so that both match.
        maxItemCount = 8;
        fullscreen = false;
        dismissOnTouch = false;
        progressColor = -16750900;
        disabledTextColor = -5658199;
        iconRes = 0;
        typeId = 0;
        enabled = true;
        pinVisible = false;
        previewBitmap = null;
        previewImageResId = -1;
        iconImageResId = -1;
        layoutMode = Defaults.AUTH_LAYOUT_MODE;
        iconBitmap = null;
        titleText = decodeString(new int[]{}, 16).intern();
        titleSize = 20;
        contentSize = 20;
        buttonSize = 20;
        messageText = decodeString(new int[]{}, 14).intern();
        hapticEnabled = false;
        showLogo = false;
        // 1 ms is the smallest value setDurationMs accepts, so this default lies on the lower edge
        // of the allowed range.
        durationMs = 1L;
        messageGravity = AuthGravity.messageDefault();
        customBitmap = null;
        customImageResId = -1;
        customBitmapScale = 1.0F;
        contentAlpha = 0.2F;
        titleAlpha = 1.0F;
        messageAlpha = 0.2F;
        dividerAlpha = 1.0F;
        backgroundDim = 0.2F;
        scaleFactor = 0.8F;
        // Starting with cancelable true and haptic feedback off means either of those two settings
        // can be changed first without breaking their mutual rule.
        cancelable = true;
        negativeText = null;
        positiveText = null;
        iconColor = -1;
        labelColor = -1;
        cornerRadius = 20;
        elevation = 20;
        titleTypeface = null;
        primaryTypeface = null;
        secondaryTypeface = null;
        titleColor = -16777216;
        messageColor = -3355444;
        leftIconRes = -1;
        inputColor = -2697511;
        inputTextColor = -3749942;
        inputBackgroundColor = -487662;
        inputAccentColor = -487662;
        inputHintColor = -12303292;
        inputDividerColor = -12303292;
        errorTextColor = -16777216;
        keypadColor = -3355444;
        keypadHighlightColor = -1;
        keypadButtonColor = -2697511;
        keypadButtonTextColor = -3749942;
        keypadTextColor = -487662;
        keypadAccentColor = -487662;
        keypadPressedColor = -12303292;
        keypadDisabledColor = -12303292;
        pinEnabled = false;
        // Starts below contentSize of 20, which keeps the keypadSize <= contentSize rule from
        // setKeypadSize and validate true on a fresh object.
        keypadSize = 10;
        keypadBackground = -16777216;
        keypadStrokeWidth = -1;
        shadowSize = 2;
        borderWidth = 2.0F;
        awaitingConfirm = false;
        alphabet = Defaults.ALPHABET;
        showDivider = true;
        lettersVisible = true;
        contextMode = ContextMode.DEFAULT;
        highlightColor = -487662;
        timeoutMs = 1000L;
        pinBackgroundColor = -16777216;
        pinTextColor = -16777216;
        pinHintColor = -16777216;
        pinTitle = null;
        pinDotColor = -16777216;
        pinDotSize = -1;
        pinErrorColor = -2697511;
        pinSuccessColor = -3749942;
        pinLineColor = -487662;
        pinLineColorAlt = -487662;
        pinDotRadius = 20;
        pinDotScale = 1.0F;
        labelTypeface = null;
        pinGravity = -1;
        shouldAnimate = false;
    }

    // Colors that still match the previous button colors follow the new ones.
    public void setButtonColors(int buttonColor, int buttonTextColor) {
        // Each dependent colour is compared with the old button colour before the field is
        // overwritten; a dependent that was set to a different value keeps it, for example
        // inputColor changed by setInputColors stays unchanged here.
        int oldButtonColor = this.buttonColor;
        if (oldButtonColor == inputColor) inputColor = buttonColor;
        if (oldButtonColor == keypadButtonColor) keypadButtonColor = buttonColor;
        if (oldButtonColor == pinErrorColor) pinErrorColor = buttonColor;
        // Must come after the comparisons above, because they need the old value.
        this.buttonColor = buttonColor;

        // Same cascade for the text colour: input text, keypad button text and PIN success colours
        // follow only when they still equal the old button text colour.
        int oldButtonTextColor = this.buttonTextColor;
        if (oldButtonTextColor == inputTextColor) inputTextColor = buttonTextColor;
        if (oldButtonTextColor == keypadButtonTextColor) keypadButtonTextColor = buttonTextColor;
        if (oldButtonTextColor == pinSuccessColor) pinSuccessColor = buttonTextColor;
        this.buttonTextColor = buttonTextColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    // Colors that still match the previous accent colors follow the new ones.
    public void setAccentColors(int accentColor, int secondaryAccentColor) {
        // Accent colour cascades into the input background, keypad text and PIN line colours that
        // still match it; with the defaults all three start equal to the accent, so all three
        // follow.
        int oldAccentColor = this.accentColor;
        if (oldAccentColor == inputBackgroundColor) inputBackgroundColor = accentColor;
        if (oldAccentColor == keypadTextColor) keypadTextColor = accentColor;
        if (oldAccentColor == pinLineColor) pinLineColor = accentColor;
        this.accentColor = accentColor;

        // The secondary accent cascades separately into the input accent, keypad accent and
        // alternate PIN line colours that still match it.
        int oldSecondaryAccentColor = this.secondaryAccentColor;
        if (oldSecondaryAccentColor == inputAccentColor) inputAccentColor = secondaryAccentColor;
        if (oldSecondaryAccentColor == keypadAccentColor) keypadAccentColor = secondaryAccentColor;
        if (oldSecondaryAccentColor == pinLineColorAlt) pinLineColorAlt = secondaryAccentColor;
        this.secondaryAccentColor = secondaryAccentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getSecondaryAccentColor() {
        return secondaryAccentColor;
    }

    // Colors that still match the previous hint and divider colors follow the new ones.
    public void setHintAndDividerColors(int hintColor, int dividerColor) {
        // The hint colour carries into the input hint and keypad pressed colours, and the divider
        // colour carries into the input divider and keypad disabled colours, in each case only
        // when they are still equal to the old value.
        int oldHintColor = this.hintColor;
        if (oldHintColor == inputHintColor) inputHintColor = hintColor;
        if (oldHintColor == keypadPressedColor) keypadPressedColor = hintColor;
        this.hintColor = hintColor;

        int oldDividerColor = this.dividerColor;
        if (oldDividerColor == inputDividerColor) inputDividerColor = dividerColor;
        if (oldDividerColor == keypadDisabledColor) keypadDisabledColor = dividerColor;
        this.dividerColor = dividerColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public void setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public AuthLayoutMode getLayoutMode() {
        return layoutMode;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        // Disabling cancel is refused while haptic feedback is on, so setHapticEnabled(false) has
        // to be called before setCancelable(false).
        if (!cancelable && isHapticEnabled())
            throw new IllegalArgumentException(AuthErrorMessages.hapticRequiresCancelable());
        this.cancelable = cancelable;
    }

    public void setPreviewImageResId(int previewImageResId) {
        this.previewImageResId = previewImageResId;
    }

    /**
     * Stores the caller's bitmap reference; only the getter makes a copy.
     */
    public void setPreviewBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
    }

    /**
     * Returns a new copy on each call so callers cannot change the stored bitmap through the
     * result; the copy keeps the original's mutability.
     */
    public Bitmap getPreviewBitmap() {
        if (previewBitmap == null) {
            return null;
        } else {
            Bitmap.Config config = previewBitmap.getConfig();
            // getConfig can return null for a bitmap whose format has no public config, and copy
            // needs a concrete config, so ARGB_8888 is used instead.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            return previewBitmap.copy(config, previewBitmap.isMutable());
        }
    }

    public int getPreviewImageResId() {
        return this.previewImageResId;
    }

    public void setMessageGravity(AuthGravity messageGravity) {
        this.messageGravity = messageGravity;
    }

    public AuthGravity getMessageGravity() {
        return this.messageGravity;
    }

    /**
     * This and setIconAndTheme both overwrite layoutMode, so whichever of the two is called last
     * decides the mode.
     */
    public void setIconResAndTheme(int iconImageResId, AuthLayoutMode themeMode) {
        this.iconImageResId = iconImageResId;
        this.layoutMode = themeMode;
    }

    public void setIconAndTheme(Bitmap icon, AuthLayoutMode themeMode) {
        this.iconBitmap = icon;
        this.layoutMode = themeMode;
    }

    /**
     * Same copy-on-read approach as getPreviewBitmap, with ARGB_8888 as the fallback when the
     * bitmap reports no config.
     */
    public Bitmap getIcon() {
        if (iconBitmap != null) {
            Bitmap.Config config = iconBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            return iconBitmap.copy(config, iconBitmap.isMutable());
        }
        return null;
    }

    public int getIconImageResId() {
        return this.iconImageResId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public boolean isHapticEnabled() {
        return hapticEnabled;
    }

    public void setHapticEnabled(boolean hapticEnabled) {
        // Mirror of the check in setCancelable: haptic feedback can only be switched on while the
        // dialog is cancelable, so cancel must be allowed before haptic is enabled.
        if (hapticEnabled && !this.isCancelable()) {
            throw new IllegalArgumentException(AuthErrorMessages.hapticRequiresCancelable());
        } else {
            this.hapticEnabled = hapticEnabled;
        }
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public boolean isDismissOnTouch() {
        return this.dismissOnTouch;
    }

    /**
     * @param length PIN code length, from 1 to 8; at least 2 when several alphabets are shown with letters.
     */
    public void setPinLength(int length) {
        // Checks run in order: non-positive lengths first, then lengths above 8, then the
        // multi-input rule, which depends on the alphabet configs and lettersVisible at the moment
        // of the call.
        if (length <= 0) {
            throw new IllegalArgumentException(AuthErrorMessages.pinLengthNotPositive());
        } else if (length > 8) {
            throw new IllegalArgumentException(AuthErrorMessages.pinLengthTooLong());
        } else if (this.usesMultiInputWithLetters() && length < 2) {
            throw new IllegalArgumentException(AuthErrorMessages.pinTooShortForLetters());
        } else {
            this.pinLength = length;
        }
    }

    public int getPinLength() {
        return this.pinLength;
    }

    public void setPinMinLength(int minLength) {
        // Accepts 2 to 8; unlike setPinLength, 1 is rejected.
        if (minLength < 2) {
            throw new IllegalArgumentException(AuthErrorMessages.pinMinLengthTooShort());
        } else if (minLength > 8) {
            throw new IllegalArgumentException(AuthErrorMessages.pinMinLengthTooLong());
        } else {
            this.pinMinLength = minLength;
        }
    }

    public int getPinMinLength() {
        return this.pinMinLength;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Range 0 to 19 is checked first; under a FIXED alphabet the value must also equal
        // maxItemCount, so while FIXED only the current maxItemCount value passes.
        if ((selectedIndex < 0) || (selectedIndex > 19)) {
            throw new IllegalArgumentException(AuthErrorMessages.selectedIndexOutOfRange());
        } else if ((alphabet == Alphabet.FIXED || alphabet == Alphabet.FIXED_CONFIRMABLE) && (selectedIndex != this.getMaxItemCount())) {
            throw new IllegalArgumentException(AuthErrorMessages.selectedIndexMismatch());
        } else {
            this.selectedIndex = selectedIndex;
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setMaxItemCount(int maxItemCount) {
        // Accepts 1 to 19; under a FIXED alphabet the new count must equal selectedIndex, so both
        // values are effectively locked until the alphabet changes.
        if (maxItemCount >= 1 && maxItemCount <= 19) {
            if ((alphabet == Alphabet.FIXED || alphabet == Alphabet.FIXED_CONFIRMABLE) && maxItemCount != this.getSelectedIndex()) {
                throw new IllegalArgumentException(AuthErrorMessages.selectedIndexMismatch());
            } else {
                this.maxItemCount = maxItemCount;
            }
        } else {
            throw new IllegalArgumentException(AuthErrorMessages.maxItemCountOutOfRange());
        }
    }

    public int getMaxItemCount() {
        return this.maxItemCount;
    }

    public void setPinVisible(boolean pinVisible) {
        this.pinVisible = pinVisible;
    }

    public boolean isPinVisible() {
        return this.pinVisible;
    }

    public boolean isShowLogo() {
        return this.showLogo;
    }

    public void setDurationMs(long durationMs) {
        // Accepts 1 to 9999 inclusive; anything outside throws instead of being clamped.
        if (durationMs >= 1L && durationMs <= 9999L) {
            this.durationMs = durationMs;
        } else {
            throw new IllegalArgumentException(AuthErrorMessages.durationOutOfRange());
        }
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public void setAlphabet(Alphabet alphabet) {
        // Checks the incoming alphabet rather than the current one, so selectedIndex and
        // maxItemCount must be made equal before switching to FIXED or FIXED_CONFIRMABLE;
        // switching to any other alphabet is always accepted.
        if ((alphabet == Alphabet.FIXED || alphabet == Alphabet.FIXED_CONFIRMABLE) && (this.getSelectedIndex() != this.getMaxItemCount())) {
            throw new IllegalArgumentException(AuthErrorMessages.selectedIndexMismatch());
        } else {
            this.alphabet = alphabet;
        }
    }

    public Alphabet getAlphabet() {
        return this.alphabet;
    }

    public void setNegativeText(String negativeText) {
        // Null is allowed and stored; a non-null text may have at most 14 characters and is kept
        // untrimmed.
        if (negativeText != null && negativeText.length() > 14) {
            throw new IllegalArgumentException(AuthErrorMessages.negativeTextTooLong());
        } else {
            this.negativeText = negativeText;
        }
    }

    public String getNegativeText() {
        return this.negativeText;
    }

    public void setIconColorAndAlpha(int color, float alpha) {
        // isValidFraction throws for values outside 0 to 1, so an invalid alpha throws before
        // iconColor is stored; when it returns it always returns true.
        if (this.isValidFraction(alpha)) {
            this.titleAlpha = alpha;
        }
        // Note that the alpha given with the icon colour is stored as titleAlpha, which
        // getTitleAlpha returns.
        this.iconColor = color;
    }

    public int getIconColor() {
        return this.iconColor;
    }

    public float getTitleAlpha() {
        return this.titleAlpha;
    }

    public void setMessageAlpha(float alpha) {
        // isValidFraction throws rather than returning false, so the early return is never taken
        // and an out-of-range alpha reaches the caller as an exception.
        if (!this.isValidFraction(alpha)) {
            return;
        }
        this.messageAlpha = alpha;
    }

    public float getMessageAlpha() {
        return this.messageAlpha;
    }

    public void setCornerRadius(int cornerRadius) {
        // Accepts 1 to 100; the same bounds and below-one message are used for elevation, pin dot
        // radius, content size, keypad size and button size.
        if (cornerRadius < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (cornerRadius > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.cornerRadiusTooLarge());
        } else {
            this.cornerRadius = cornerRadius;
        }
    }

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    public void setPrimaryTypeface(Typeface primaryTypeface) {
        this.primaryTypeface = primaryTypeface;
    }

    public Typeface getPrimaryTypeface() {
        return this.primaryTypeface;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return this.titleColor;
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    public int getMessageColor() {
        return this.messageColor;
    }

    public void setLeftIconRes(int iconRes) {
        leftIconRes = iconRes;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    /**
     * Sets both input colours directly with no cascade; calling the general button colour setter
     * later still overwrites these only if they equal the old button colours.
     */
    public void setInputColors(int inputColor, int inputTextColor) {
        this.inputColor = inputColor;
        this.inputTextColor = inputTextColor;
    }

    public int getInputColor() {
        return this.inputColor;
    }

    public int getInputTextColor() {
        return this.inputTextColor;
    }

    public void setInputBackgroundAndAccent(int bg, int accent) {
        this.inputBackgroundColor = bg;
        this.inputAccentColor = accent;
    }

    public int getInputBackgroundColor() {
        return this.inputBackgroundColor;
    }

    public int getInputAccentColor() {
        return this.inputAccentColor;
    }

    public void setInputHintAndDivider(int hint, int divider) {
        this.inputHintColor = hint;
        this.inputDividerColor = divider;
    }

    public int getInputHintColor() {
        return this.inputHintColor;
    }

    public int getInputDividerColor() {
        return this.inputDividerColor;
    }

    public void setAwaitingConfirm(boolean awaitingConfirm) {
        // The check uses the current alphabet, so setAlphabet must be called with a confirmable
        // value before this setter.
        if (this.getAlphabet() == Alphabet.CONFIRMABLE || this.getAlphabet() == Alphabet.FIXED_CONFIRMABLE) {
            this.awaitingConfirm = awaitingConfirm;
        } else {
            throw new IllegalArgumentException(AuthErrorMessages.confirmNotSupported());
        }
    }

    public boolean isAwaitingConfirm() {
        return this.awaitingConfirm;
    }

    public void setPositiveText(String positiveText) {
        // Same rule as setNegativeText: null is allowed and non-null text is capped at 14
        // characters.
        if (positiveText != null && positiveText.length() > 14) {
            throw new IllegalArgumentException(AuthErrorMessages.positiveTextTooLong());
        } else {
            this.positiveText = positiveText;
        }
    }

    public String getPositiveText() {
        return this.positiveText;
    }

    public void setLabelColorAndDividerAlpha(int labelColor, float dividerAlpha) {
        // An invalid alpha throws inside isValidFraction before labelColor is stored.
        if (this.isValidFraction(dividerAlpha)) {
            this.dividerAlpha = dividerAlpha;
        }
        this.labelColor = labelColor;
    }

    public int getLabelColor() {
        return this.labelColor;
    }

    public float getDividerAlpha() { return this.dividerAlpha; }

    public void setBackgroundDim(float dimAmount) {
        // A value outside 0 to 1 or NaN throws; there is no silent ignore despite the if.
        if (this.isValidFraction(dimAmount)) {
            this.backgroundDim = dimAmount;
        }
    }

    public float getBackgroundDim() {
        return this.backgroundDim;
    }

    public void setElevation(int elevation) {
        if (elevation < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (elevation > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.elevationTooLarge());
        } else {
            this.elevation = elevation;
        }
    }

    public int getElevation() {
        return this.elevation;
    }

    public void setSecondaryTypeface(Typeface secondaryTypeface) {
        this.secondaryTypeface = secondaryTypeface;
    }

    public Typeface getSecondaryTypeface() {
        return this.secondaryTypeface;
    }

    public void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }

    public int getErrorTextColor() {
        return this.errorTextColor;
    }

    public void setKeypadColor(int keypadColor) {
        this.keypadColor = keypadColor;
    }

    public int getKeypadColor() {
        return this.keypadColor;
    }

    public void setKeypadHighlightColor(int keypadHighlightColor) {
        this.keypadHighlightColor = keypadHighlightColor;
    }

    public int getKeypadHighlightColor() {
        return this.keypadHighlightColor;
    }

    /**
     * Direct setters like this one bypass the cascades in setButtonColors and friends; calling
     * them after the cascading setters keeps their values unless a later cascade finds them equal
     * to the old source colour.
     */
    public void setKeypadButtonColors(int button, int buttonText) {
        this.keypadButtonColor = button;
        this.keypadButtonTextColor = buttonText;
    }

    public int getKeypadButtonColor() {
        return this.keypadButtonColor;
    }

    public int getKeypadButtonTextColor() {
        return this.keypadButtonTextColor;
    }

    public void setKeypadTextAndAccent(int text, int accent) {
        this.keypadTextColor = text;
        this.keypadAccentColor = accent;
    }

    public int getKeypadTextColor() {
        return this.keypadTextColor;
    }

    public int getKeypadAccentColor() {
        return this.keypadAccentColor;
    }

    public void setKeypadPressedAndDisabled(int pressed, int disabled) {
        this.keypadPressedColor = pressed;
        this.keypadDisabledColor = disabled;
    }

    public int getKeypadPressedColor() {
        return this.keypadPressedColor;
    }

    public int getKeypadDisabledColor() {
        return this.keypadDisabledColor;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isFullscreen() {
        return this.fullscreen;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    public void setPinTitle(String pinTitle) {
        // Null is allowed; non-null titles longer than 14 characters are rejected.
        if (pinTitle != null && pinTitle.length() > 14) {
            throw new IllegalArgumentException(AuthErrorMessages.pinTitleTooLong());
        } else {
            this.pinTitle = pinTitle;
        }
    }

    public String getPinTitle() {
        return this.pinTitle;
    }

    public void setPinGravityAndScale(int gravity, float scale) {
        // The scale must be a fraction from 0 to 1; otherwise the call throws before the gravity
        // is stored.
        if (this.isValidFraction(scale)) {
            this.pinDotScale = scale;
        }
        this.pinGravity = gravity;
    }

    public int getPinGravity() {
        return this.pinGravity;
    }

    public float getPinDotScale() {
        return this.pinDotScale;
    }

    public void setPinDotRadius(int radius) {
        // Accepts radii from 1 to 100.
        if (radius < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (radius > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.pinDotRadiusTooLarge());
        } else {
            this.pinDotRadius = radius;
        }
    }

    public int getPinDotRadius() {
        return this.pinDotRadius;
    }

    public void setLabelTypeface(Typeface labelTypeface) {
        this.labelTypeface = labelTypeface;
    }

    public Typeface getLabelTypeface() {
        return this.labelTypeface;
    }

    public void setPinDotColor(int pinDotColor) {
        this.pinDotColor = pinDotColor;
    }

    public int getPinDotColor() {
        return this.pinDotColor;
    }

    public void setPinDotSize(int pinDotSize) {
        this.pinDotSize = pinDotSize;
    }

    public int getPinDotSize() {
        return this.pinDotSize;
    }

    public void setPinErrorAndSuccessColor(int pinErrorColor, int pinSuccessColor) {
        this.pinErrorColor = pinErrorColor;
        this.pinSuccessColor = pinSuccessColor;
    }

    public int getPinErrorColor() {
        return this.pinErrorColor;
    }

    public int getPinSuccessColor() {
        return this.pinSuccessColor;
    }

    public void setPinLineColors(int pinLineColor, int pinAltLineColor) {
        this.pinLineColor = pinLineColor;
        this.pinLineColorAlt = pinAltLineColor;
    }

    public int getPinLineColor() {
        return this.pinLineColor;
    }

    public int getPinLineColorAlt() {
        return this.pinLineColorAlt;
    }

    public void setLettersVisible(boolean lettersVisible) {
        this.lettersVisible = lettersVisible;
    }

    public boolean isLettersVisible() {
        return this.lettersVisible;
    }

    /**
     * False when the list is null after clearAlphabetConfigs or holds zero or one entry; true
     * turns on the multi-input rules together with lettersVisible.
     */
    public boolean hasMultipleAlphabetConfigs() {
        return this.alphabetConfigs != null && this.alphabetConfigs.size() > 1;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Shares customBitmapScale with setCustomImageResAndScale, so whichever is called last sets
     * the scale used for both image sources.
     */
    public void setCustomBitmap(Bitmap bitmap, float scale) {
        if (this.isValidFraction(scale)) {
            this.customBitmapScale = scale;
        }

        this.customBitmap = bitmap;
    }

    /**
     * Copies on read like the other bitmap getters, falling back to ARGB_8888 when no config is
     * reported.
     */
    public Bitmap getCustomBitmap() {
        if (customBitmap != null) {
            Bitmap.Config config = customBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            return customBitmap.copy(config, customBitmap.isMutable());
        }
        return null;
    }

    public void setCustomImageResAndScale(int customImageResId, float scale) {
        if (this.isValidFraction(scale)) {
            this.customBitmapScale = scale;
        }

        this.customImageResId = customImageResId;
    }

    public int getCustomImageResId() {
        return this.customImageResId;
    }

    public float getCustomBitmapScale() {
        return this.customBitmapScale;
    }

    public void setContentAlpha(float contentAlpha) {
        if (this.isValidFraction(contentAlpha)) {
            this.contentAlpha = contentAlpha;
        }
    }

    public float getContentAlpha() {
        return this.contentAlpha;
    }

    public void setScaleFactor(float scaleFactor) {
        if (this.isValidFraction(scaleFactor)) {
            this.scaleFactor = scaleFactor;
        }
    }

    public float getScaleFactorValue() {
        return this.scaleFactor;
    }

    /**
     * Accepts 1 to 100; lowering the content size below keypadSize is not blocked here, but
     * validate then throws.
     */
    public void setContentSize(int contentSize) {
        if (contentSize < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (contentSize > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.contentSizeTooLarge());
        } else {
            this.contentSize = contentSize;
        }
    }

    public int getContentSize() {
        return this.contentSize;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public Typeface getTitleTypeface() {
        return this.titleTypeface;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    public int getLinkColor() {
        return this.linkColor;
    }

    public void setColumns(int columns) {
        // Accepts 1 to 8 columns.
        if (columns < 1 || columns > 8) {
            throw new IllegalArgumentException(AuthErrorMessages.columnsOutOfRange());
        }
        this.columns = columns;
    }

    public int getColumns() {
        return this.columns;
    }

    public void setContextMode(ContextMode contextMode) {
        if (contextMode == null) {
            throw new IllegalArgumentException(AuthErrorMessages.contextModeNull());
        }
        this.contextMode = contextMode;
    }

    public ContextMode getContextMode() {
        return this.contextMode;
    }

    public void setHighlightColorAndTimeout(int highlightColor, long timeoutMs) {
        // Zero is rejected as a highlight colour; the timeout must be 1 to 5000 ms.
        if (highlightColor == 0) {
            throw new IllegalArgumentException(AuthErrorMessages.highlightColorZero());
        }
        this.highlightColor = highlightColor;
        if (timeoutMs >= 1L && timeoutMs <= 5000L) {
            this.timeoutMs = timeoutMs;
        } else {
            throw new IllegalArgumentException(AuthErrorMessages.timeoutOutOfRange());
        }
    }

    public int getHighlightColor() {
        return this.highlightColor;
    }

    public long getTimeoutMs() {
        return this.timeoutMs;
    }

    public void setKeypadSize(int keypadSize) {
        // Checks run in order: below 1, above 100, then above the current content size, so
        // setContentSize may need to be raised first.
        if (keypadSize < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (keypadSize > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.keypadSizeTooLarge());
        } else if (keypadSize > this.getContentSize()) {
            throw new IllegalArgumentException(AuthErrorMessages.keypadSizeAboveContentSize());
        } else {
            this.keypadSize = keypadSize;
        }
    }

    public int getKeypadSize() {
        return this.keypadSize;
    }

    public void setKeypadBackground(int keypadBackground) {
        this.keypadBackground = keypadBackground;
    }

    public int getKeypadBackground() {
        return this.keypadBackground;
    }

    public void setKeypadStrokeWidth(int keypadStrokeWidth) {
        this.keypadStrokeWidth = keypadStrokeWidth;
    }

    public int getKeypadStrokeWidth() {
        return this.keypadStrokeWidth;
    }

    public void setShadowSize(int shadowSize) {
        // Accepts 0 to 4 inclusive, so a shadow size of zero is allowed, unlike most size setters
        // here.
        if (shadowSize >= 0 && shadowSize <= 4) {
            this.shadowSize = shadowSize;
        } else {
            throw new IllegalArgumentException(AuthErrorMessages.shadowSizeOutOfRange());
        }
    }

    public int getShadowSize() {
        return this.shadowSize;
    }

    public void setMessageText(String messageText) {
        // Null is rejected; other text is stored trimmed, so a string of only spaces becomes empty
        // and is kept.
        if (messageText == null) {
            throw new IllegalArgumentException(AuthErrorMessages.textNull());
        }
        this.messageText = messageText.trim();
    }

    public String getMessageText() {
        return this.messageText;
    }

    public void setTitleText(String titleText) {
        // Same rule as setMessageText: null throws and surrounding whitespace is removed before
        // storing.
        if (titleText == null) {
            throw new IllegalArgumentException(AuthErrorMessages.textNull());
        }
        this.titleText = titleText.trim();
    }

    public String getTitleText() {
        return this.titleText;
    }

    public void setTitleGravity(AuthGravity titleGravity) {
        this.titleGravity = titleGravity;
    }

    public AuthGravity getTitleGravity() {
        return this.titleGravity;
    }

    public void setTitleSize(int titleSize) {
        // Accepts 1 to 100, with separate messages for too small and too large.
        if (titleSize < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.titleSizeTooSmall());
        } else if (titleSize > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.titleSizeTooLarge());
        } else {
            this.titleSize = titleSize;
        }
    }

    public int getTitleSize() {
        return this.titleSize;
    }

    public void setButtonSize(int buttonSize) {
        if (buttonSize < 1) {
            throw new IllegalArgumentException(AuthErrorMessages.valueBelowOne());
        } else if (buttonSize > 100) {
            throw new IllegalArgumentException(AuthErrorMessages.buttonSizeTooLarge());
        } else {
            this.buttonSize = buttonSize;
        }
    }

    public int getButtonSize() {
        return this.buttonSize;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public void setDisabledTextColor(int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public int getDisabledTextColor() {
        return this.disabledTextColor;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setPinEnabled(boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    public boolean isPinEnabled() {
        return this.pinEnabled;
    }

    public void setPinBackgroundColor(int pinBackgroundColor) {
        this.pinBackgroundColor = pinBackgroundColor;
    }

    public int getPinBackgroundColor() {
        return this.pinBackgroundColor;
    }

    public void setPinTextAndHintColor(int textColor, int hintColor) {
        this.pinTextColor = textColor;
        this.pinHintColor = hintColor;
    }

    public int getPinTextColor() {
        return this.pinTextColor;
    }

    public int getPinHintColor() {
        return this.pinHintColor;
    }

    public void setMinHeightRatio(float minHeightRatio) {
        // Only positive values are accepted; there is no upper bound.
        if (minHeightRatio <= 0.0F) {
            throw new IllegalArgumentException(AuthErrorMessages.minHeightRatioNotPositive());
        } else {
            this.minHeightRatio = minHeightRatio;
        }
    }

    public float getMinHeightRatio() {
        return this.minHeightRatio;
    }

    public void setMinWidth(float minWidth) {
        if (minWidth <= 0.0F) {
            throw new IllegalArgumentException(AuthErrorMessages.minWidthNotPositive());
        } else {
            this.minWidth = minWidth;
        }
    }

    public float getMinWidth() {
        return this.minWidth;
    }

    public void setBorderWidth(float borderWidth) {
        // Accepts 2.0 to 4.0 inclusive, and 2.0 is the default from initDefaults.
        if (borderWidth < 2.0F || borderWidth > 4.0F) {
            throw new IllegalArgumentException(AuthErrorMessages.borderWidthOutOfRange());
        } else {
            this.borderWidth = borderWidth;
        }
    }

    public float getBorderWidth() {
        return this.borderWidth;
    }

    public void setBackgroundAlpha(double alpha) {
        // Must be positive; there is no upper bound, so values above 1.0 are stored as given.
        if (alpha <= 0.0) {
            throw new IllegalArgumentException(AuthErrorMessages.backgroundAlphaNotPositive());
        } else {
            this.backgroundAlpha = alpha;
        }
    }

    public double getBackgroundAlpha() {
        return this.backgroundAlpha;
    }

    public void setButtonAlpha(double buttonAlpha) {
        if (buttonAlpha <= 0.0) {
            throw new IllegalArgumentException(AuthErrorMessages.buttonAlphaNotPositive());
        } else {
            this.buttonAlpha = buttonAlpha;
        }
    }

    public double getButtonAlpha() {
        return this.buttonAlpha;
    }

    public boolean shouldAnimate() {
        return this.shouldAnimate;
    }

    /**
     * Runs trimChars over each config's alphabet and keys, then drops the whole list; afterwards
     * hasMultipleAlphabetConfigs returns false and validate throws until setAlphabetConfigs is
     * called again.
     */
    public void clearAlphabetConfigs() {
        if (this.alphabetConfigs != null) {
            for (AlphabetConfig config : this.alphabetConfigs) {
                this.trimChars(config.getAlphabet());
                this.trimChars(config.getKeys());
            }
        }

        this.alphabetConfigs = null;
    }

    public void setAlphabetConfigs(List<AlphabetConfig> alphabetConfigs) {
        // Rejects a null or empty list, more than one config while PIN mode is on, and any null
        // entry or entry whose alphabet has no characters; the list itself is stored, not a copy.
        if ((alphabetConfigs == null || alphabetConfigs.isEmpty())) {
            throw new IllegalArgumentException(AuthErrorMessages.noAlphabetConfigs());
        } else if (alphabetConfigs.size() > 1 && this.isPinEnabled()) {
            throw new IllegalArgumentException(AuthErrorMessages.pinEnabledWithMultipleAlphabets());
        } else {
            for (int i = 0; i < alphabetConfigs.size(); ++i) {
                if ((alphabetConfigs.get(i) == null) ||
                        (alphabetConfigs.get(i) != null && alphabetConfigs.get(i).getAlphabet().length == 0)) {
                    throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
                }
            }

            this.alphabetConfigs = alphabetConfigs;
        }
    }

    public List<AlphabetConfig> getAlphabetConfigs() {
        return this.alphabetConfigs;
    }

    private List<? extends Object> wipeList(List<? extends Object> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); ++i) {
                ((List) list).set(i, '\0');
            }

            list.clear();
            if (list instanceof ArrayList) {
                ((ArrayList) list).trimToSize();
            }
        }

        return list;
    }

    private char[] trimChars(char[] chars) {
        // A null or empty array yields null; otherwise the characters are turned into a String,
        // leading and trailing whitespace removed, and a new array returned, leaving the input
        // array unchanged.
        String s = chars != null && chars.length != 0 ? (new String(chars, 0, chars.length)).trim() : null;
        return s != null ? s.toCharArray() : null;
    }

    public void validate() throws IllegalArgumentException {
        // The combined characters must fit the grid minus the reserved keys.
        final int length = this.getPinLength();
        final int minLength = this.getPinMinLength();
        // Multi-input mode with letters reserves three keys instead of two, so the budget shrinks
        // by one.
        final int space = this.usesMultiInputWithLetters() ? 3 : 2;

        // Null means clearAlphabetConfigs ran without a later setAlphabetConfigs, which counts as
        // an invalid config; an empty list instead skips every per-config check.
        if (this.alphabetConfigs == null) {
            throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
        } else {
            for (int i = 0; i < this.alphabetConfigs.size(); ++i) {
                AlphabetConfig config = this.alphabetConfigs.get(i);
                if (config == null) {
                    throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
                }

                char[] primary = config.getAlphabet();
                char[] secondary = config.getKeys();
                // Each config's alphabet and keys must pass PinValidator.isValid and combine into
                // a non-empty array before the length budget is checked.
                if (!PinValidator.isValid(primary, secondary)) {
                    throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
                }

                char[] combined = PinValidator.combine(primary, secondary);
                if (combined == null || combined.length == 0) {
                    throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
                }

                String s = new String(combined);
                // Example with pinLength 4 and pinMinLength 4: 4 * 4 - 2 = 14, so a combined set
                // of 15 characters throws, and in multi-input mode with letters 14 characters
                // already throw.
                if (s.length() > length * minLength - space) {
                    throw new IllegalArgumentException(AuthErrorMessages.invalidAlphabetConfig());
                }

                int selected = this.getSelectedIndex();
                int maxItems = this.getMaxItemCount();
                // selectedIndex above maxItemCount is rejected here, and this check only runs when
                // at least one config exists.
                if (selected > maxItems) {
                    throw new IllegalArgumentException(AuthErrorMessages.selectedIndexAboveMaxItemCount());
                }
            }

            // These checks repeat rules that setters enforced only at call time, because later
            // changes to configs, lettersVisible, PIN mode or content size can break them.
            if (this.usesMultiInputWithLetters() && this.pinLength < 2) {
                throw new IllegalArgumentException(AuthErrorMessages.pinTooShortForLetters());
            } else if (this.usesMultiInputWithLetters() && this.isPinEnabled()) {
                throw new IllegalArgumentException(AuthErrorMessages.pinEnabledWithLetters());
            } else if (this.getKeypadSize() > this.getContentSize()) {
                throw new IllegalArgumentException(AuthErrorMessages.keypadSizeAboveContentSize());
            }
        }
    }

    private boolean isValidFraction(float fraction) throws IllegalArgumentException {
        // Written with negations so that NaN fails both comparisons and throws too; the method
        // never returns false.
        if (!(fraction >= 0.0f) || !(fraction <= 1.0f)) {
            throw new IllegalArgumentException(AuthErrorMessages.fractionOutOfRange());
        }

        return true;
    }

    private boolean usesMultiInputWithLetters() {
        // Both conditions are needed: several configs with letters hidden do not trigger the
        // stricter rules.
        return this.hasMultipleAlphabetConfigs() && this.isLettersVisible();
    }

    // Decodes an encrypted string table entry.
    private static String decodeString(int[] hexData, int byteLen) {
        char[] result = new char[hexData.length << 1];
        int[] keyCopy = decodeKey.clone();
        for (int i = 0; i < hexData.length; i += 2) {
            int left = hexData[i];
            int right = hexData[i + 1];
            char[] block = new char[]{};
            BlowfishBlock.processBlock(block, keyCopy, false);
            int ci = i << 1;
            result[ci] = block[0];
            result[ci + 1] = block[1];
            result[ci + 2] = block[2];
            result[ci + 3] = block[3];
        }
        return new String(result, 0, byteLen);
    }

    private static int[] decodeKey = {};

}
