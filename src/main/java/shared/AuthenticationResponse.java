/*
 * Gson fills sessionId from the JSON key session_id; it stays null when the answer lacks that key.
 */
package shared;

import com.google.gson.annotations.SerializedName;

/** The MTA service's answer to a started authentication: the session that the order calls name. */
public final class AuthenticationResponse {
    @SerializedName("session_id")
    private String sessionId;

    public String sessionId() {
        return sessionId;
    }
}
