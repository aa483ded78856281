// Stand-in for the Airship SDK (not served here): the error of a request; the stand-in sends none.
package com.urbanairship.http;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
