/*
 * Called on the thread that runs Request.execute, with the code last set on that Request.
 */
package core;

/**
 * Receives the result code of a Request once it has run.
 */
public interface ResultListener {
    void onResult(int code);
}
