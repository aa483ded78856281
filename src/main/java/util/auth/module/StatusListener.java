/*
 * Callback interface through which status codes, challenge parameters, retry counts, final results
 * and messages are reported as int or text values.
 */
package util.auth.module;

public interface StatusListener {
    void onStatus(int status);

    void onChallenge(int msgId, int  challenge, int stepSize, int timeOut);

    void onRetry(int subCode, int retryCounter);

    void onResult(int resultCode, int finalResult, int payload);

    void onMessage(String message, int duration);

    void onMessage(int messageId);

}
