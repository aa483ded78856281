/*
 * Holds the two values that a GetChannelEvents call sends; the attempt is kept as a string, and
 * clear nulls both so that the object holds nothing after the call.
 */
package shared;

/** The body of the verify server's GetChannelEvents call: the transaction and the polling attempt. */
public final class GetChannelEventsRequest {
    private String transactionId;
    private String attempt;

    public GetChannelEventsRequest(String transactionId, String attempt) {
        this.transactionId = transactionId;
        this.attempt = attempt;
    }

    /** Drops the request's data once the call is done, so that it is not held longer. */
    public void clear() {
        this.transactionId = null;
        this.attempt = null;
    }
}
