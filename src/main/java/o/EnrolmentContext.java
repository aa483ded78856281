/*
 * Pairs the temporary PIN with the user's PIN as wrapped values fixed at construction, and exposes
 * each through a getter.
 */
package o;

import common.WrapperBase;

/**
 * The context an enrolment runs in, kept in EnrolmentParams and handed to Enroller.enrol: the
 * temporary PIN and the user's own PIN, which the token SDK protects the token with. The token SDK
 * reads it; the project's own code only passes it on.
 */
public class EnrolmentContext {
    /**
     * Both references are kept exactly as passed, without copying, and are null if the caller
     * passed null.
     */
    private final WrapperBase temporaryPin;
    private final WrapperBase userPin;

    public EnrolmentContext(WrapperBase temporaryPin, WrapperBase userPin) {
        this.temporaryPin = temporaryPin;
        this.userPin = userPin;
    }

    public WrapperBase getTemporaryPin() {
        return temporaryPin;
    }

    public WrapperBase getUserPin() {
        return userPin;
    }
}
