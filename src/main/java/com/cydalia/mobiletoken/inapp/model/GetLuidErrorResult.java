/*
 * Holds an error payload made of a reference id and a list of user ids, mapped from JSON by Gson
 * and passed between Android components as a Parcelable. The parcel layout is the reference id
 * string followed by the string list, and the creator reads them back in that order. Both fields
 * may be null. Equality and hashing cover both fields and handle nulls.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetLuidErrorResult implements Parcelable {
    public static final Parcelable.Creator<GetLuidErrorResult> CREATOR = new GetLuidErrorResultCreator();
    public static final int STABLE = 8;
    /**
     * JSON key "reference_id"; Gson leaves the field null when the key is absent.
     */
    @SerializedName("reference_id")
    private final String referenceId;
    /**
     * JSON key "user_id_list"; kept as the List instance it was given, not copied.
     */
    @SerializedName("user_id_list")
    private final List<String> userIdList;

    public static final class GetLuidErrorResultCreator implements Parcelable.Creator<GetLuidErrorResult> {
        @Override // android.os.Parcelable.Creator
        public final GetLuidErrorResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates the arguments left to right, so the string is read before the list,
            // which matches the order in writeToParcel.
            return new GetLuidErrorResult(parcel.readString(), parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final GetLuidErrorResult[] newArray(int i) {
            return new GetLuidErrorResult[i];
        }
    }

    public GetLuidErrorResult(String referenceId, List<String> userIdList) {
        this.referenceId = referenceId;
        this.userIdList = userIdList;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final List<String> getUserIdList() {
        return this.userIdList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.referenceId);
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null, so nullness survives the round trip.
        parcel.writeStringList(this.userIdList);
    }

    public String toString() {
        String referenceId = this.referenceId;
        List<String> userIdList = this.userIdList;
        return "GetLuidErrorResult(referenceId=" + referenceId + ", userIdList=" + userIdList + ")";
    }

    public int hashCode() {
        String referenceId = this.referenceId;
        // Null fields count as 0; for example, both fields null gives a hash of 0.
        int result = referenceId == null ? 0 : referenceId.hashCode();
        List<String> userIdList = this.userIdList;
        return (result * 31) + (userIdList != null ? userIdList.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetLuidErrorResult)) {
            return false;
        }
        GetLuidErrorResult getLuidErrorResult = (GetLuidErrorResult) obj;
        // Intrinsics.areEqual is null-safe, and the lists are compared with List.equals, so
        // element order matters.
        if (!Intrinsics.areEqual(this.referenceId, getLuidErrorResult.referenceId) || !Intrinsics.areEqual(this.userIdList, getLuidErrorResult.userIdList)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
