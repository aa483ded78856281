/*
 * A body whose two fields are written under the snake_case names in their annotations; they are
 * final, set only in the constructor and have no getters, so only reflective serialisation reads
 * them.
 */
package shared;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the MTA service's order assignment: the scanned session's auto-start token and the
 * token that takes the order.
 */
public final class OrderAssignmentRequest {
    @SerializedName("auto_start_token")
    private final String autoStartToken;
    @SerializedName("token_key")
    private final String tokenKey;

    public OrderAssignmentRequest(String autoStartToken, String tokenKey) {
        this.autoStartToken = autoStartToken;
        this.tokenKey = tokenKey;
    }
}
