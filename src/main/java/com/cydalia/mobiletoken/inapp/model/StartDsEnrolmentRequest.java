/*
 * Holds the request body that starts a DS enrolment: a token description, a type and an optional
 * user id, serialised to JSON under the annotated keys. The class behaves as a value, since equals
 * and hashCode compare all three fields and toString prints them. For Android transport,
 * writeToParcel writes the three strings in a fixed order, and ParcelCreator reads them back in
 * that same order into a new instance.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StartDsEnrolmentRequest implements Parcelable {
    @SerializedName("token_description")
    private final String tokenDescription;

    @SerializedName("type")
    private final String type;

    @SerializedName("user_id")
    private final String userId;

    /**
     * tokenDescription and type must be non-null, and the check throws otherwise; userId may be
     * null.
     */
    public StartDsEnrolmentRequest(String tokenDescription, String type, String userId) {
        Intrinsics.checkNotNullParameter(tokenDescription, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.tokenDescription = tokenDescription;
        this.type = type;
        this.userId = userId;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.tokenDescription);
        parcel.writeString(this.type);
        parcel.writeString(this.userId);
    }

    public final int describeContents() {
        return 0;
    }

    public String toString() {
        String tokenDescription = this.tokenDescription;
        String type = this.type;
        String userId = this.userId;
        return "StartDsEnrolmentRequest(tokenDescription=" + tokenDescription + ", type=" + type + ", userId=" + userId + ")";
    }

    /**
     * Combines the fields with the usual multiplier of 31 and uses 0 for a null userId, so "a",
     * "b", null gives (97 * 31 + 98) * 31 + 0 = 96255. Int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int result = this.tokenDescription.hashCode();
        int result2 = this.type.hashCode();
        String userId = this.userId;
        int result3 = userId == null ? 0 : userId.hashCode();
        return (((result * 31) + result2) * 31) + result3;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, which only matters for userId.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartDsEnrolmentRequest)) {
            return false;
        }
        StartDsEnrolmentRequest startDsEnrolmentRequest = (StartDsEnrolmentRequest) obj;
        if (!Intrinsics.areEqual(this.tokenDescription, startDsEnrolmentRequest.tokenDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, startDsEnrolmentRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, startDsEnrolmentRequest.userId)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Parcelable.Creator<StartDsEnrolmentRequest> {
        /**
         * Reads the fields in write order; a null tokenDescription or type from the parcel reaches
         * the constructor and makes it throw.
         */
        public final StartDsEnrolmentRequest parseParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String tokenDescription = parcel.readString();
            String type = parcel.readString();
            String userId = parcel.readString();
            return new StartDsEnrolmentRequest(tokenDescription, type, userId);
        }

        public final StartDsEnrolmentRequest[] arrayOf(int size) {
            return new StartDsEnrolmentRequest[size];
        }

        @Override
        public StartDsEnrolmentRequest createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public StartDsEnrolmentRequest[] newArray(int size) {
            return arrayOf(size);
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StartDsEnrolmentRequest> CREATOR = (Parcelable.Creator<StartDsEnrolmentRequest>) new ParcelCreator();
}
