/*
 * Immutable JSON request body of four required strings, which Gson writes under the snake_case
 * keys given in their annotations, with value-based equality.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartMtaQrCodeEnrolmentRequest {
    public static final int $stable = 0;
    @SerializedName("token_description")
    private final String tokenDescription;
    @SerializedName("type")
    private final String type;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("client_id")
    private final String clientId;

    public StartMtaQrCodeEnrolmentRequest(String tokenDescription, String type, String userId, String clientId) {
        // Every argument must be non-null or the constructor throws, which lets hashCode call each
        // field's hashCode without null handling.
        Intrinsics.checkNotNullParameter(tokenDescription, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(userId, "");
        Intrinsics.checkNotNullParameter(clientId, "");
        this.tokenDescription = tokenDescription;
        this.type = type;
        this.userId = userId;
        this.clientId = clientId;
    }

    public String toString() {
        return "StartMtaQrCodeEnrolmentRequest(tokenDescription=" + this.tokenDescription + ", type=" + this.type + ", userId=" + this.userId + ", clientId=" + this.clientId + ')';
    }

    public int hashCode() {
        // Combines the four hashes with multiplier 31 in field order. With hashes a, b, c and d
        // the result is ((a * 31 + b) * 31 + c) * 31 + d, wrapping on int overflow.
        return (((((this.tokenDescription.hashCode() * 31) + this.type.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.clientId.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal, and two requests are equal only when all
        // four strings are equal.
        if (!(obj instanceof StartMtaQrCodeEnrolmentRequest)) {
            return false;
        }
        StartMtaQrCodeEnrolmentRequest startMtaQrCodeEnrolmentRequest = (StartMtaQrCodeEnrolmentRequest) obj;
        if (!Intrinsics.areEqual(this.tokenDescription, startMtaQrCodeEnrolmentRequest.tokenDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, startMtaQrCodeEnrolmentRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, startMtaQrCodeEnrolmentRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, startMtaQrCodeEnrolmentRequest.clientId)) {
            return false;
        }
        return true;
    }
}
