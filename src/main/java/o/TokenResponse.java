/*
 * Carries a token reply that Gson fills from the result and error_reason keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenResponse implements Serializable {

    @SerializedName("result") private String result;
    @SerializedName("error_reason") private String errorReason;

    public TokenResponse() {}

    public String getResult() { return result; }

    public boolean isSuccessful() {
        // A null result, or one exactly equal to ERROR (case-sensitive), counts as failure.
        return result != null && !"ERROR".equals(result);
    }

    public String getErrorReason() {
        return (errorReason != null) ? errorReason : "error_unknown";
    }
}
