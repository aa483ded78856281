/*
 * Receives the outcome of a request as a single RequestResult.
 */
package o;

public interface AuthCallback {
    void onRequestResult(RequestResult result);
}
