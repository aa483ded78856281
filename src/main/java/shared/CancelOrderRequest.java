/*
 * Carries only the transaction id, set once at construction and never read here.
 */
package shared;

/** The body of the verify server's CancelOrder call. */
public final class CancelOrderRequest {
    private String transactionId;

    public CancelOrderRequest(String transactionId) {
        this.transactionId = transactionId;
    }
}
