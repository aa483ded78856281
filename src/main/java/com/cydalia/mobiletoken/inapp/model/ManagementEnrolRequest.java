/*
 * Carries the body of a management enrolment request as six strings, serialized by Gson under
 * snake_case keys and passed as a Parcelable. Only type is required: the constructor throws on a
 * null type, and all other fields may be null. The parcel stores the fields in declaration order,
 * and the creator rebuilds them through the constructor in the same order. Because of that, a
 * parcel holding a null type also fails to unparcel. Of the six fields only tokenDescription and
 * type have getters. The rest are read through Gson, the parcel, equals, hashCode and toString.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementEnrolRequest implements Parcelable {
    public static final Parcelable.Creator<ManagementEnrolRequest> CREATOR = new ManagementEnrolRequestCreator();
    public static final int $stable = 8;
    @SerializedName("authorization_code")
    private final String authorizationCode;
    /**
     * The Java name differs from its JSON key "order_id"; renaming either side changes the wire
     * format only if the annotation changes.
     */
    @SerializedName("order_id")
    private final String signingOrderId;
    @SerializedName("second_channel_uri")
    private final String secondChannelUri;
    @SerializedName("token_description")
    private final String tokenDescription;
    @SerializedName("type")
    private final String type;
    @SerializedName("user_id")
    private final String userId;

    public static final class ManagementEnrolRequestCreator implements Parcelable.Creator<ManagementEnrolRequest> {
        @Override // android.os.Parcelable.Creator
        public final ManagementEnrolRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The six reads run left to right and match the write order authorizationCode,
            // signingOrderId, secondChannelUri, tokenDescription, type, userId. Reordering either
            // side silently shifts values between fields.
            return new ManagementEnrolRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ManagementEnrolRequest[] newArray(int i) {
            return new ManagementEnrolRequest[i];
        }
    }

    public ManagementEnrolRequest(String authorizationCode, String signingOrderId, String secondChannelUri, String tokenDescription, String type, String userId) {
        // The only null check in the class; hashCode depends on it when it hashes type without
        // guarding.
        Intrinsics.checkNotNullParameter(type, "");
        this.authorizationCode = authorizationCode;
        this.signingOrderId = signingOrderId;
        this.secondChannelUri = secondChannelUri;
        this.tokenDescription = tokenDescription;
        this.type = type;
        this.userId = userId;
    }

    public final String getTokenDescription() {
        return this.tokenDescription;
    }

    public final String getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.authorizationCode);
        parcel.writeString(this.signingOrderId);
        parcel.writeString(this.secondChannelUri);
        parcel.writeString(this.tokenDescription);
        parcel.writeString(this.type);
        parcel.writeString(this.userId);
    }

    public String toString() {
        String authorizationCode = this.authorizationCode;
        String signingOrderId = this.signingOrderId;
        String secondChannelUri = this.secondChannelUri;
        String tokenDescription = this.tokenDescription;
        String type = this.type;
        String userId = this.userId;
        // Includes authorizationCode and every other field in plain text.
        return "ManagementEnrolRequest(authorizationCode=" + authorizationCode + ", signingOrderId=" + signingOrderId + ", secondChannelUri=" + secondChannelUri + ", tokenDescription=" + tokenDescription + ", type=" + type + ", userId=" + userId + ")";
    }

    public int hashCode() {
        String authorizationCode = this.authorizationCode;
        int result = authorizationCode == null ? 0 : authorizationCode.hashCode();
        String signingOrderId = this.signingOrderId;
        int result2 = signingOrderId == null ? 0 : signingOrderId.hashCode();
        String secondChannelUri = this.secondChannelUri;
        int result3 = secondChannelUri == null ? 0 : secondChannelUri.hashCode();
        String tokenDescription = this.tokenDescription;
        int result4 = tokenDescription == null ? 0 : tokenDescription.hashCode();
        // Safe to dereference without a null check because the constructor rejects a null type.
        int result5 = this.type.hashCode();
        String userId = this.userId;
        // Standard 31-multiplier fold with null fields counting as 0. For example, with only type
        // set to a string whose hash is h, the result is h * 31, since userId adds 0 after the
        // last multiply.
        return (((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + (userId != null ? userId.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagementEnrolRequest)) {
            return false;
        }
        ManagementEnrolRequest managementEnrolRequest = (ManagementEnrolRequest) obj;
        // Compares all six fields null-safely; any single difference makes the requests unequal.
        if (!Intrinsics.areEqual(this.authorizationCode, managementEnrolRequest.authorizationCode) || !Intrinsics.areEqual(this.signingOrderId, managementEnrolRequest.signingOrderId) || !Intrinsics.areEqual(this.secondChannelUri, managementEnrolRequest.secondChannelUri) || !Intrinsics.areEqual(this.tokenDescription, managementEnrolRequest.tokenDescription) || !Intrinsics.areEqual(this.type, managementEnrolRequest.type) || !Intrinsics.areEqual(this.userId, managementEnrolRequest.userId)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
