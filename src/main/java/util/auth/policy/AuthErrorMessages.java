/*
 * A holder of fixed English error texts whose private constructor stops instances. Each static
 * method takes no arguments and returns one string literal, so a caller gets the same text, indeed
 * the same interned String, on every call. Callers must add any offending value themselves.
 */
package util.auth.policy;

/**
 * Messages of the errors that the PIN dialog, its configuration and its views raise.
 */
public final class AuthErrorMessages {

    private AuthErrorMessages() {
    }

    /**
     * The text differs from getOffendingPinRule's, so callers that compare messages must use the
     * method that raised them.
     */
    public static String PinRule() {
        return "The PIN does not follow the PIN rules";
    }

    /**
     * alphabetTooLong, emptyAlphabet, duplicateCharacter and invalidAlphabetConfig give one text
     * per alphabet check; none says which character or length failed.
     */
    public static String alphabetTooLong() {
        return "Alphabet too long";
    }

    public static String backgroundAlphaNotPositive() {
        return "Background alpha not positive";
    }

    public static String borderWidthOutOfRange() {
        return "Border width out of range";
    }

    public static String buttonAlphaNotPositive() {
        return "Button alpha not positive";
    }

    public static String buttonSizeTooLarge() {
        return "Button size too large";
    }

    public static String columnsOutOfRange() {
        return "Columns out of range";
    }

    public static String confirmNotSupported() {
        return "Confirm not supported";
    }

    public static String contentSizeTooLarge() {
        return "Content size too large";
    }

    /**
     * contextModeNull, getNullArgumentMessage and textNull are the three null-argument texts; only
     * contextModeNull and textNull say which argument was null.
     */
    public static String contextModeNull() {
        return "The context mode must not be null";
    }

    public static String cornerRadiusTooLarge() {
        return "Corner radius too large";
    }

    public static String duplicateCharacter() {
        return "Duplicate character";
    }

    public static String durationOutOfRange() {
        return "Duration out of range";
    }

    public static String elevationTooLarge() {
        return "Elevation too large";
    }

    public static String emptyAlphabet() {
        return "Empty alphabet";
    }

    public static String fractionOutOfRange() {
        return "Fraction out of range";
    }

    public static String getNullArgumentMessage() {
        return "The argument must not be null";
    }

    public static String getOffendingPinRule() {
        return "The PIN breaks a PIN rule";
    }

    public static String hapticRequiresCancelable() {
        return "Haptic requires cancelable";
    }

    public static String highlightColorZero() {
        return "Highlight color zero";
    }

    public static String invalidAlphabetConfig() {
        return "Invalid alphabet config";
    }

    /**
     * keypadSizeAboveContentSize names a relation between two sizes, while keypadSizeTooLarge and
     * contentSizeTooLarge each name one size on its own.
     */
    public static String keypadSizeAboveContentSize() {
        return "Keypad size above content size";
    }

    public static String keypadSizeTooLarge() {
        return "Keypad size too large";
    }

    public static String maxItemCountOutOfRange() {
        return "Max item count out of range";
    }

    public static String minHeightRatioNotPositive() {
        return "Min height ratio not positive";
    }

    public static String minWidthNotPositive() {
        return "Min width not positive";
    }

    /**
     * missingArguments and noActivity are full sentences about the dialog's lifecycle, unlike the
     * short phrases around them.
     */
    public static String missingArguments() {
        return "The dialog was started without its arguments";
    }

    public static String negativeTextTooLong() {
        return "Negative text too long";
    }

    public static String noActivity() {
        return "The dialog is not attached to an activity";
    }

    public static String noAlphabetConfigs() {
        return "No alphabet configs";
    }

    public static String notConfigured() {
        return "Not configured";
    }

    public static String pinDotRadiusTooLarge() {
        return "Pin dot radius too large";
    }

    public static String pinEnabledWithLetters() {
        return "Pin enabled with letters";
    }

    public static String pinEnabledWithMultipleAlphabets() {
        return "Pin enabled with multiple alphabets";
    }

    /**
     * The PIN length texts (not positive, too long, min too long, min too short) carry no numbers,
     * so the limits have to be looked up where the check is made.
     */
    public static String pinLengthNotPositive() {
        return "Pin length not positive";
    }

    public static String pinLengthTooLong() {
        return "Pin length too long";
    }

    public static String pinMinLengthTooLong() {
        return "Pin min length too long";
    }

    public static String pinMinLengthTooShort() {
        return "Pin min length too short";
    }

    public static String pinTitleTooLong() {
        return "Pin title too long";
    }

    public static String pinTooShortForLetters() {
        return "Pin too short for letters";
    }

    public static String positiveTextTooLong() {
        return "Positive text too long";
    }

    public static String refreshUnsupported() {
        return "Refresh unsupported";
    }

    /**
     * The three selected-index texts split the failure into above the item count, out of range,
     * and mismatch.
     */
    public static String selectedIndexAboveMaxItemCount() {
        return "Selected index above max item count";
    }

    public static String selectedIndexMismatch() {
        return "Selected index mismatch";
    }

    public static String selectedIndexOutOfRange() {
        return "Selected index out of range";
    }

    public static String shadowSizeOutOfRange() {
        return "Shadow size out of range";
    }

    public static String startUnsupported() {
        return "Start unsupported";
    }

    public static String stateChangeUnsupported() {
        return "State change unsupported";
    }

    /**
     * stateMustBeZero and stateOutOfRange are separate texts, so one state check can report an
     * exact-zero rule and a range rule apart.
     */
    public static String stateMustBeZero() {
        return "State must be zero";
    }

    public static String stateOutOfRange() {
        return "State out of range";
    }

    public static String textNull() {
        return "The text must not be null";
    }

    public static String timeoutOutOfRange() {
        return "Timeout out of range";
    }

    public static String titleSizeTooLarge() {
        return "Title size too large";
    }

    public static String titleSizeTooSmall() {
        return "Title size too small";
    }

    /**
     * valueBelowOne and valueTooLong close the list; like the rest, they are fixed and not
     * localised.
     */
    public static String valueBelowOne() {
        return "Value below one";
    }

    public static String valueTooLong() {
        return "Value too long";
    }
}
