/*
 * onError is its only method, so AuthListener inherits just this report.
 */
package sdk;

/**
 * Receives the error that ends a read or an authentication.
 */
public interface ErrorListener {
    void onError(ReaderError error);
}
