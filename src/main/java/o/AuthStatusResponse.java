/*
 * Holds a status reply decoded by Gson. The four fields are filled from the JSON keys named in
 * @SerializedName and are exposed only through getters. equals and hashCode compare them field by
 * field. A key missing from the JSON leaves its field null, or 0 for verifyAfter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AuthStatusResponse {
    public static final int $stable = 0;
    @SerializedName("code")
    private String authorizationCode;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("status")
    private AuthenticationStatus status;
    @SerializedName("verify_after")
    private int verifyAfter;

    public final String getAuthorizationCode() {
        return this.authorizationCode;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getVerifyAfter() {
        return this.verifyAfter;
    }

    public final AuthenticationStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "MtaAuthenticationStatusResponse(authorizationCode=" + this.authorizationCode + ", sessionId=" + this.sessionId + ", verifyAfter=" + this.verifyAfter + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        String str = this.authorizationCode;
        // This uses the usual 31-multiplier fold. Only authorizationCode is null-checked, so
        // sessionId and status must be non-null here or a NullPointerException follows.
        return ((((((str == null ? 0 : str.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + Integer.hashCode(this.verifyAfter)) * 31) + this.status.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStatusResponse)) {
            return false;
        }
        AuthStatusResponse authStatusResponse = (AuthStatusResponse) obj;
        // Intrinsics.areEqual is a null-safe equals for the two strings. status is an enum
        // constant, so comparing by identity is enough.
        if (!Intrinsics.areEqual(this.authorizationCode, authStatusResponse.authorizationCode) || !Intrinsics.areEqual(this.sessionId, authStatusResponse.sessionId) || this.verifyAfter != authStatusResponse.verifyAfter || this.status != authStatusResponse.status) {
            return false;
        }
        return true;
    }
}
