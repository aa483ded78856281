/*
 * Maps a re-enrolment reply from JSON, with Gson filling sessionId and deliveryTime from the keys
 * named in @SerializedName; no constructor or setters set them here. Equality and hashing cover
 * both fields.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReEnrolResponse {
    public static final int $stable = 0;
    @SerializedName("delivered_at")
    private String deliveryTime;
    @SerializedName("session_id")
    private String sessionId;

    @Override
    public String toString() {
        String str = this.sessionId;
        String str2 = this.deliveryTime;
        return "ReEnrolResponse(sessionId=" + str + ", deliveryTime=" + str2 + ")";
    }

    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as sessionId's hash times 31 plus deliveryTime's hash; for
        // example, hashes 2 and 3 give 2*31+3 = 65.
        return (this.sessionId.hashCode() * 31) + this.deliveryTime.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReEnrolResponse)) {
            return false;
        }
        ReEnrolResponse reEnrolResponse = (ReEnrolResponse) obj;
        if (!Intrinsics.areEqual(this.sessionId, reEnrolResponse.sessionId) || !Intrinsics.areEqual(this.deliveryTime, reEnrolResponse.deliveryTime)) {
            return false;
        }
        return true;
    }
}
