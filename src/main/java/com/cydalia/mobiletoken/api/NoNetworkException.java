package com.cydalia.mobiletoken.api;

import java.io.IOException;

/**
 * Signals that no network connection is available.
 */
public class NoNetworkException extends IOException {

    /**
     * Subclasses IOException so callers already catching I/O failures handle a missing connection
     * too.
     */
    public NoNetworkException() {
        super("No network");
    }

}
