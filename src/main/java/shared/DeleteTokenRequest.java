/*
 * Carries only the transaction id; clear sets it to null, so a cleared request holds no id.
 */
package shared;

/** The body of the verify server's BlockToken call. */
public final class DeleteTokenRequest {
    private String transactionId;

    public DeleteTokenRequest(String transactionId) {
        this.transactionId = transactionId;
    }

    /** Drops the request's data once the call is done, so that it is not held longer. */
    public void clear() {
        this.transactionId = null;
    }
}
