/*
 * Holds the request body that completes a DS enrolment: an id token, a nonce, an optional
 * second-channel URI and a type, serialised to JSON under the annotated keys. Accessors expose
 * every field except secondChannelUri. equals, hashCode and toString treat the object as a value
 * over all four fields. writeToParcel and ParcelCreator carry the four strings through an Android
 * Parcel in one fixed order, which both sides must keep.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyDsEnrolmentRequest implements Parcelable {
    @SerializedName("id_token")
    private final String idToken;

    @SerializedName("nonce")
    private final String nonce;

    @SerializedName("second_channel_uri")
    private final String secondChannelUri;

    @SerializedName("type")
    private final String type;

    /**
     * idToken, nonce and type are checked, and the call throws when any of them is null;
     * secondChannelUri is the only nullable field.
     */
    public VerifyDsEnrolmentRequest(String idToken, String nonce, String secondChannelUri, String type) {
        Intrinsics.checkNotNullParameter(idToken, "");
        Intrinsics.checkNotNullParameter(nonce, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.idToken = idToken;
        this.nonce = nonce;
        this.secondChannelUri = secondChannelUri;
        this.type = type;
    }

    public final String idToken() {
        return this.idToken;
    }

    public final String nonce() {
        return this.nonce;
    }

    public final String type() {
        return this.type;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.idToken);
        parcel.writeString(this.nonce);
        parcel.writeString(this.secondChannelUri);
        parcel.writeString(this.type);
    }

    public final int describeContents() {
        return 0;
    }

    public String toString() {
        String idToken = this.idToken;
        String nonce = this.nonce;
        String secondChannelUri = this.secondChannelUri;
        String type = this.type;
        return "VerifyDsEnrolmentRequest(idToken=" + idToken + ", nonce=" + nonce + ", secondChannelUri=" + secondChannelUri + ", type=" + type + ")";
    }

    /**
     * Folds the four fields in declaration order with a multiplier of 31 and 0 for a null URI, so
     * idToken "a", nonce "b", no URI and type "c" give ((97 * 31 + 98) * 31 + 0) * 31 + 99 =
     * 2984004.
     */
    public int hashCode() {
        int result = this.idToken.hashCode();
        int result2 = this.nonce.hashCode();
        String secondChannelUri = this.secondChannelUri;
        int result3 = secondChannelUri == null ? 0 : secondChannelUri.hashCode();
        return (((((result * 31) + result2) * 31) + result3) * 31) + this.type.hashCode();
    }

    /**
     * Compares the same four fields that hashCode uses, so equal objects keep equal hashes;
     * areEqual lets two null URIs match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyDsEnrolmentRequest)) {
            return false;
        }
        VerifyDsEnrolmentRequest verifyDsEnrolmentRequest = (VerifyDsEnrolmentRequest) obj;
        if (!Intrinsics.areEqual(this.idToken, verifyDsEnrolmentRequest.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonce, verifyDsEnrolmentRequest.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondChannelUri, verifyDsEnrolmentRequest.secondChannelUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, verifyDsEnrolmentRequest.type)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyDsEnrolmentRequest> {
        /**
         * Reads idToken, nonce, secondChannelUri and type in the order writeToParcel writes them;
         * a null from the parcel in any required field makes the constructor throw.
         */
        public final VerifyDsEnrolmentRequest parseParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String idToken = parcel.readString();
            String nonce = parcel.readString();
            String secondChannelUri = parcel.readString();
            String type = parcel.readString();
            return new VerifyDsEnrolmentRequest(idToken, nonce, secondChannelUri, type);
        }

        /**
         * newArray delegates here, and the array holds only nulls until it is filled.
         */
        public final VerifyDsEnrolmentRequest[] arrayOf(int size) {
            return new VerifyDsEnrolmentRequest[size];
        }

        @Override
        public VerifyDsEnrolmentRequest createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public VerifyDsEnrolmentRequest[] newArray(int size) {
            return arrayOf(size);
        }
    }

    /**
     * Android reads this static CREATOR field to rebuild instances; it delegates to parseParcel
     * and arrayOf.
     */
    public static final Parcelable.Creator<VerifyDsEnrolmentRequest> CREATOR = (Parcelable.Creator<VerifyDsEnrolmentRequest>) new ParcelCreator();
}
