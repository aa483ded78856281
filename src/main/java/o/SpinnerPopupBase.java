package o;

/**
 * Base of the spinner's popup (PopupSpinner adds nothing to it).
 */
class SpinnerPopupBase {
    SpinnerPopupBase() {
    }
}
