/*
 * A one-field body whose signature is set once in the constructor and serialised under the name
 * "signature".
 */
package shared;

import com.google.gson.annotations.SerializedName;

/** The body of the MTA service's order binding: the token's signature over the order. */
public final class OrderBindingRequest {
    @SerializedName("signature")
    private final String signature;

    public OrderBindingRequest(String signature) {
        this.signature = signature;
    }
}
