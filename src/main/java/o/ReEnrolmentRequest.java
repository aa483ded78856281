/*
 * Carries a re-enrolment request that Gson serialises under the JSON keys named on each field:
 * user_id and phone_number are required, while email_address, country and segment may be null.
 * Equality and hashing cover all five fields, with two nulls comparing equal and a null hashing as
 * 0.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReEnrolmentRequest {
    public static final int $stable = 0;
    @SerializedName("email_address")
    private final String emailAddress;
    @SerializedName("country")
    private final String country;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("segment")
    private final String segment;
    @SerializedName("user_id")
    private final String userId;

    @Override
    public String toString() {
        String str = this.userId;
        String str2 = this.phoneNumber;
        String str3 = this.emailAddress;
        String str4 = this.country;
        String str5 = this.segment;
        return "ReEnrolmentRequest(userId=" + str + ", phoneNumber=" + str2 + ", emailAddress=" + str3 + ", country=" + str4 + ", segment=" + str5 + ")";
    }

    /**
     * Parameters arrive as userId, phoneNumber, emailAddress, country, segment, an order unlike
     * the field declarations; only the first two are checked non-null, throwing on null.
     */
    public ReEnrolmentRequest(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        this.userId = str;
        this.phoneNumber = str2;
        this.emailAddress = str3;
        this.country = str4;
        this.segment = str5;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash*31 plus its hash, null counting 0; for userId "a" (97),
        // phoneNumber "b" (98) and the rest null: 97*31+98 = 3105, times 31 = 96255, then two more
        // *31 steps give 92501055, the result.
        int hashCode = ((this.userId.hashCode() * 31) + this.phoneNumber.hashCode()) * 31;
        String str = this.emailAddress;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.segment;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReEnrolmentRequest)) {
            return false;
        }
        ReEnrolmentRequest reEnrolmentRequest = (ReEnrolmentRequest) obj;
        if (!Intrinsics.areEqual(this.userId, reEnrolmentRequest.userId) || !Intrinsics.areEqual(this.phoneNumber, reEnrolmentRequest.phoneNumber) || !Intrinsics.areEqual(this.emailAddress, reEnrolmentRequest.emailAddress) || !Intrinsics.areEqual(this.country, reEnrolmentRequest.country) || !Intrinsics.areEqual(this.segment, reEnrolmentRequest.segment)) {
            return false;
        }
        return true;
    }
}
