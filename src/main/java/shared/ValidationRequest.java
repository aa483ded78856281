/*
 * Holds two mutable strings that the constructor sets and clear nulls. With no getters, the values
 * leave the object only through its fields.
 */
package shared;

/**
 * The body of the verify server's ValidateResponse_v2 and ValidateOTP_v2 calls: the transaction
 * (or the one-time code) and the token's signed data.
 */
public final class ValidationRequest {
    private String transactionId;
    private String signedData;

    public ValidationRequest(String transactionId, String signedData) {
        this.transactionId = transactionId;
        this.signedData = signedData;
    }

    /** Drops the request's data once the call is done, so that it is not held longer. */
    public void clear() {
        this.transactionId = null;
        this.signedData = null;
    }
}
