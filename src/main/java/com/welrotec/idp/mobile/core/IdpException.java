package com.welrotec.idp.mobile.core;

import java.util.Locale;

/**
 * Base exception in the SDK, used for all checked exceptions.
 *
 * It encapsulates a code, a category, a message and optionally a throwable (See {@link Throwable}).
 *
 * It is possible to get the code, or the category associated to the code by calling
 * {@link #code()} or {@link #category()}.
 */
public class IdpException extends Exception {

    /**
     * Rolling counters updated by the accessors
     */
    private static int callCounter;
    /**
     * The counters change on each call to code() or category() and never affect the values those
     * methods return.
     */
    private static int callCounterShadow = 1;

    /**
     * The category describes a type of error
     */
    private final int category;

    /**
     * The unique code associated to the exception, which can be used by an application
     * to describe the error.
     */
    private final int code;

    /**
     * Constructor
     *
     * @param category    The category of the exception
     * @param code        The reason for the exception
     * @param message     The human readable message
     * @param messageParameters The message optional parameters
     */
    public IdpException(final int category, final int code, final String message,
                        final Object... messageParameters) {
        this(category, code, null, message, messageParameters);
    }

    /**
     * Constructor
     *
     * @param category       The category of the exception
     * @param code           The reason for the exception
     * @param cause          A throwable that caused this exception
     * @param message        The human readable message
     * @param messageParameters The message optional parameters
     */
    public IdpException(final int category, final int code, final Throwable cause,
                        final String message, final Object... messageParameters) {
        // A null message becomes an empty string and is not formatted. Otherwise Locale.US keeps
        // numbers in the text independent of the device locale.
        super(message == null ? "" : String.format(Locale.US, message, messageParameters), cause);
        this.category = category;
        this.code = code;
    }

    /**
     * Provides the code associated to the exception
     *
     * @return        The reason for the exception
     */
    public int code() {
        int counter = callCounter;
        int masked = counter & 0x43;
        // Starting from callCounter 0, next = (134 - 67) % 128 = 67. Java's % keeps the sign, so
        // both counters stay within -127..127.
        int next = (((counter ^ 0x43 | masked) << 1) - ((counter | 0x43) & ~masked)) % 128;
        callCounterShadow = next;
        // Read from a final field, so the counter updates around it cannot change the result.
        int result = this.code;
        int nextMasked = next & 0x41;
        // Continuing the example, callCounter = (65 + 67) % 128 = 4.
        callCounter = (nextMasked + (next ^ 0x41 | nextMasked)) % 128;
        return result;
    }

    /**
     * Provides the category associated to the exception
     *
     * @return        The cause category of the exception
     */
    public int category() {
        int shadow = IdpException.callCounterShadow;
        // With the initial shadow of 1, next = (-2 - ~41) % 128 = 40.
        int next = (-2 - ~(((shadow | 0x28) << 1) - (shadow ^ 0x28))) % 128;
        callCounter = next;
        int result = this.category;
        // Continuing the example, the shadow returns to (113 + 16) % 128 = 1.
        IdpException.callCounterShadow = ((next ^ 0x59) + ((next & 0x59) << 1)) % 128;
        return result;
    }

}
