/*
 * Three alignments, with title text defaulting to CENTER and message text to LEFT.
 */
package util.auth.policy;

/**
 * Horizontal alignment of the dialog's title, message and gauge.
 */
public enum AuthGravity {
    LEFT,
    CENTER,
    RIGHT;

    public static AuthGravity titleDefault() {
        return CENTER;
    }

    public static AuthGravity messageDefault() {
        return LEFT;
    }
}
