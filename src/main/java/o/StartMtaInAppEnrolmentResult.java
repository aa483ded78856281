/*
 * Maps a JSON response, through Gson, into an enrolment id and a signing order id, using the keys
 * "enrol_id" and "signing_order_id". The type does not implement Validatable and has no validate
 * step, so fields missing from the JSON stay null. Equality compares both fields.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartMtaInAppEnrolmentResult {
    public static final int $stable = 0;
    @SerializedName("enrol_id")
    private String enrolId;
    @SerializedName("signing_order_id")
    private String signingOrderId;

    @Override
    public String toString() {
        return "StartMtaInAppEnrolmentResult(enrolId=" + this.enrolId + ", signingOrderId=" + this.signingOrderId + ")";
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so hashing an instance whose JSON lacked either key throws.
        // equals tolerates nulls through areEqual.
        return (this.enrolId.hashCode() * 31) + this.signingOrderId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartMtaInAppEnrolmentResult)) {
            return false;
        }
        StartMtaInAppEnrolmentResult enabled = (StartMtaInAppEnrolmentResult) other;
        if (!Intrinsics.areEqual(this.enrolId, enabled.enrolId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingOrderId, enabled.signingOrderId)) {
            return false;
        }
        return true;
    }

    public final String getSigningOrderId() {
        return this.signingOrderId;
    }

    public final String getEnrolId() {
        return this.enrolId;
    }
}
