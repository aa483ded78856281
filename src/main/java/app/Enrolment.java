package app;

/**
 * The enrolment of a user: the states that it passes through on the way to a finished token.
 */
public final class Enrolment {

    private Enrolment() {
    }

    public enum State {
        EMPTY,
        ACTIVATION_CODE_ORDERED,
        ACTIVATION_CODE_SET,
        VERIFICATION_PENDING
    }
}
