/*
 * Holds the request body for verifying a user id against a token key, serialised to JSON under the
 * annotated keys. Both fields are required, and equals, hashCode and toString treat the object as
 * a value of the two. It travels through an Android Parcel as two strings, which writeToParcel
 * writes and ParcelCreator reads back in the same order.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyUserIdRequest implements Parcelable {
    @SerializedName("token_key")
    private final String tokenKey;

    @SerializedName("user_id")
    private final String userId;

    /**
     * Both arguments are checked, and the call throws on null, so every instance has two non-null
     * fields.
     */
    public VerifyUserIdRequest(String tokenKey, String userId) {
        Intrinsics.checkNotNullParameter(tokenKey, "");
        Intrinsics.checkNotNullParameter(userId, "");
        this.tokenKey = tokenKey;
        this.userId = userId;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.tokenKey);
        parcel.writeString(this.userId);
    }

    public final int describeContents() {
        return 0;
    }

    public String toString() {
        String tokenKey = this.tokenKey;
        String userId = this.userId;
        return "VerifyUserIdRequest(tokenKey=" + tokenKey + ", userId=" + userId + ")";
    }

    /**
     * Needs no null guard because the constructor rejects nulls; tokenKey "a" and userId "b" give
     * 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        return (this.tokenKey.hashCode() * 31) + this.userId.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyUserIdRequest)) {
            return false;
        }
        VerifyUserIdRequest verifyUserIdRequest = (VerifyUserIdRequest) obj;
        if (!Intrinsics.areEqual(this.tokenKey, verifyUserIdRequest.tokenKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, verifyUserIdRequest.userId)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyUserIdRequest> {
        /**
         * Reads tokenKey, then userId; a null from the parcel makes the constructor throw.
         */
        public final VerifyUserIdRequest parseParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String tokenKey = parcel.readString();
            String userId = parcel.readString();
            return new VerifyUserIdRequest(tokenKey, userId);
        }

        public final VerifyUserIdRequest[] arrayOf(int size) {
            return new VerifyUserIdRequest[size];
        }

        @Override
        public VerifyUserIdRequest createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public VerifyUserIdRequest[] newArray(int size) {
            return arrayOf(size);
        }
    }

    /**
     * Android finds this CREATOR by name when unparcelling.
     */
    public static final Parcelable.Creator<VerifyUserIdRequest> CREATOR = (Parcelable.Creator<VerifyUserIdRequest>) new ParcelCreator();
}
