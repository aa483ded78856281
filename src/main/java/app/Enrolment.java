/*
 * Holds only the State enum and cannot be instantiated.
 */
package app;

/**
 * The enrolment of a user: the states that it passes through on the way to a finished token.
 */
public final class Enrolment {

    private Enrolment() {
    }

    /**
     * EnrolmentParamsRepository stores one of these per enrolment; its getState always returns a
     * value, while Settings.state may be null.
     */
    public enum State {
        EMPTY,
        ACTIVATION_CODE_ORDERED,
        ACTIVATION_CODE_SET,
        VERIFICATION_PENDING,
        // The steps an enrolment can be started at (EnrolmentActivity picks its first screen from them)
        ORDER_ACTIVATION_CODE,
        ORDER_ACTIVATION_CODE_EMAIL_DISABLED,
        ORDER_ACTIVATION_CODE_INSTRUCTIONS,
        ENROL_WITH_ACTIVATION_CODE,
        ACTIVATION_PENDING
    }
}
