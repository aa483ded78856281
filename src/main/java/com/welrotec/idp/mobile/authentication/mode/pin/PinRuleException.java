package com.welrotec.idp.mobile.authentication.mode.pin;

import com.welrotec.idp.mobile.core.IdpException;

import internal.PinRuleBundle;

/**
 * Exception thrown when PIN rules validation fail.
 */
public class PinRuleException extends IdpException {

    /**
     * The underlying rule bundle, kept for the caller; not serialized.
     */
    private final transient PinRuleBundle bundle;

    /**
     * Constructor
     *
     * Sets the exception message as an empty string
     *
     * @param bundle the underlying rule bundle causing this exception
     */
    public PinRuleException(final PinRuleBundle bundle) {
        // Delegates with an empty message, which formats to an empty string.
        this(bundle, "");
    }

    /**
     * Constructor
     *
     * @param bundle the underlying rule bundle causing this exception
     * @param message the human readable message
     * @param messageParams the message parameters
     *
     */
    public PinRuleException(PinRuleBundle bundle, final String message, final Object... messageParams) {
        // Delegates with no cause, so every path ends in the same category and code.
        this(bundle, null, message, messageParams);
    }

    /**
     * Constructor
     *
     * @param bundle the underlying rule bundle causing this exception
     * @param cause the caused of this exception
     * @param message the human readable message
     * @param messageParams the message parameters
     */
    public PinRuleException(PinRuleBundle bundle, final Throwable cause,
                            final String message, final Object... messageParams) {
        // Category 1000 and code 3002 are fixed whatever the bundle holds. Beyond the message, the
        // bundle is the only detail specific to a failure.
        super(1000, 3002, cause, message, messageParams);
        // Transient, so default serialization skips it and it reads null after deserialization.
        this.bundle = bundle;
    }
}
