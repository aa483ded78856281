/*
 * Value object of eight required strings. Gson maps each field to the snake_case JSON name in its
 * SerializedName annotation, such as user_id or code_challenge. The constructor rejects nulls.
 * equals, hashCode and toString all cover the eight fields in declaration order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MtaAuthenticationRequest {
    public static final int $stable = 0;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("signing_order_id")
    private final String signingOrderId;
    @SerializedName("code_challenge_method")
    private final String codeChallengeMethod;
    @SerializedName("code_challenge")
    private final String codeChallenge;
    @SerializedName("scope")
    private final String scope;
    @SerializedName("redirect_uri")
    private final String redirectUri;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("nonce")
    private final String nonce;

    /**
     * Each check throws on null, in parameter order, so the first null argument is the one
     * reported and no field is assigned.
     */
    public MtaAuthenticationRequest(String userId, String signingOrderId, String codeChallengeMethod, String codeChallenge, String scope, String redirectUri, String clientId, String nonce) {
        Intrinsics.checkNotNullParameter(userId, "");
        Intrinsics.checkNotNullParameter(signingOrderId, "");
        Intrinsics.checkNotNullParameter(codeChallengeMethod, "");
        Intrinsics.checkNotNullParameter(codeChallenge, "");
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(redirectUri, "");
        Intrinsics.checkNotNullParameter(clientId, "");
        Intrinsics.checkNotNullParameter(nonce, "");
        this.userId = userId;
        this.signingOrderId = signingOrderId;
        this.codeChallengeMethod = codeChallengeMethod;
        this.codeChallenge = codeChallenge;
        this.scope = scope;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.nonce = nonce;
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String signingOrderId = this.signingOrderId;
        String codeChallengeMethod = this.codeChallengeMethod;
        String codeChallenge = this.codeChallenge;
        String scope = this.scope;
        String redirectUri = this.redirectUri;
        String clientId = this.clientId;
        String nonce = this.nonce;
        // Prints every field value in full, nonce and codeChallenge included, so anywhere this
        // string is written receives those values.
        return "MtaAuthenticationRequest(userId=" + userId + ", signingOrderId=" + signingOrderId + ", codeChallengeMethod=" + codeChallengeMethod + ", codeChallenge=" + codeChallenge + ", scope=" + scope + ", redirectUri=" + redirectUri + ", clientId=" + clientId + ", nonce=" + nonce + ")";
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, relying on the constructor having rejected nulls.
        int hashCode = this.userId.hashCode();
        // Folds the fields as h = h * 31 + next, left to right. For two fields with hashes 1 and 2
        // this gives 1 * 31 + 2 = 33. Int overflow wraps silently.
        return (((((((((((((hashCode * 31) + this.signingOrderId.hashCode()) * 31) + this.codeChallengeMethod.hashCode()) * 31) + this.codeChallenge.hashCode()) * 31) + this.scope.hashCode()) * 31) + this.redirectUri.hashCode()) * 31) + this.clientId.hashCode()) * 31) + this.nonce.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; it skips the eight field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MtaAuthenticationRequest)) {
            return false;
        }
        MtaAuthenticationRequest mtaAuthenticationRequest = (MtaAuthenticationRequest) obj;
        // Intrinsics.areEqual compares two fields with null-aware equality. The chain stops at the
        // first field that differs, checked in declaration order.
        if (!Intrinsics.areEqual(this.userId, mtaAuthenticationRequest.userId) || !Intrinsics.areEqual(this.signingOrderId, mtaAuthenticationRequest.signingOrderId) || !Intrinsics.areEqual(this.codeChallengeMethod, mtaAuthenticationRequest.codeChallengeMethod) || !Intrinsics.areEqual(this.codeChallenge, mtaAuthenticationRequest.codeChallenge) || !Intrinsics.areEqual(this.scope, mtaAuthenticationRequest.scope) || !Intrinsics.areEqual(this.redirectUri, mtaAuthenticationRequest.redirectUri) || !Intrinsics.areEqual(this.clientId, mtaAuthenticationRequest.clientId) || !Intrinsics.areEqual(this.nonce, mtaAuthenticationRequest.nonce)) {
            return false;
        }
        return true;
    }
}
