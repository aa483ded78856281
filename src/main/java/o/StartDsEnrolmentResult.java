/*
 * Maps a JSON response, through Gson, into an enrolment id and a signing token, using the keys
 * "enrol_id" and "signing_token". The fields have no setters, so only deserialisation fills them.
 * Callers run validate after parsing, which passes each field and its JSON key to
 * ResponseValidation.requireField.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartDsEnrolmentResult implements Validatable {
    public static final int $stable = 0;
    @SerializedName("enrol_id")
    private String enrolId;
    @SerializedName("signing_token")
    private String signingToken;

    public final String getEnrolId() {
        return this.enrolId;
    }

    public final String getSigningToken() {
        return this.signingToken;
    }

    @Override
    public void validate() {
        // Checks the two fields in a fixed order, so enrol_id is checked before signing_token.
        ResponseValidation.requireField("enrol_id", this.enrolId);
        ResponseValidation.requireField("signing_token", this.signingToken);
    }

    @Override
    public String toString() {
        return "StartDsEnrolmentResult(enrolId=" + this.enrolId + ", signingToken=" + this.signingToken + ")";
    }

    /**
     * Calls hashCode on both fields directly, so both must be non-null here. equals uses areEqual
     * instead, which also accepts nulls.
     */
    @Override
    public int hashCode() {
        return (this.enrolId.hashCode() * 31) + this.signingToken.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDsEnrolmentResult)) {
            return false;
        }
        StartDsEnrolmentResult enabled = (StartDsEnrolmentResult) other;
        if (!Intrinsics.areEqual(this.enrolId, enabled.enrolId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingToken, enabled.signingToken)) {
            return false;
        }
        return true;
    }
}
