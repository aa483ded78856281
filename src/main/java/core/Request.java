/*
 * Holds a code and a listener set beforehand; execute passes the code to the listener on the
 * calling thread, so both setters must run before it.
 */
package core;

import java.io.IOException;

/**
 * A request for one result code: execute() hands the code to the listener set on it.
 */
class Request {
    private int code;
    private ResultListener listener;

    void setCode(int code) {
        this.code = code;
    }

    void setListener(ResultListener listener) {
        this.listener = listener;
    }

    void execute() throws IOException {
        // With no listener the code is not dropped silently; execute fails with IOException
        // instead.
        if (this.listener == null) {
            throw new IOException("no listener");
        }
        this.listener.onResult(this.code);
    }
}
