/*
 * Holds a user id and a reference id, both required, as a Gson-mapped request body that can also
 * be parcelled between Android components. The two strings are written and read in declaration
 * order, and equals and hashCode compare both.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SelectLuidRequest implements Parcelable {

    public static final Parcelable.Creator<SelectLuidRequest> CREATOR = new SelectLuidRequestCreator();
    public static final int $stable = 8;

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("reference_id")
    private final String referenceId;

    public SelectLuidRequest(String userId, String referenceId) {
        Intrinsics.checkNotNullParameter(userId, "");
        // Both values are checked, so a parcel carrying a null string makes the creator throw
        // instead of building an instance.
        Intrinsics.checkNotNullParameter(referenceId, "");

        this.userId = userId;
        this.referenceId = referenceId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.userId);
        parcel.writeString(this.referenceId);
    }

    @Override
    public String toString() {
        return "SelectLuidRequest(userId=" + this.userId + ", referenceId=" + this.referenceId + ")";
    }

    @Override
    public int hashCode() {
        // A two-field fold: hashes 2 and 5 give 2*31+5 = 67.
        return (this.userId.hashCode() * 31) + this.referenceId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectLuidRequest)) return false;
        SelectLuidRequest selectLuidRequest = (SelectLuidRequest) obj;
        if (!Intrinsics.areEqual(this.userId, selectLuidRequest.userId)) return false;
        if (Intrinsics.areEqual(this.referenceId, selectLuidRequest.referenceId)) return true;
        return false;
    }

    public static final class SelectLuidRequestCreator implements Parcelable.Creator<SelectLuidRequest> {

        @Override
        public SelectLuidRequest createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public SelectLuidRequest[] newArray(int size) {
            return createArray(size);
        }

        public final SelectLuidRequest readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are read left to right, so the user id must be the first string in the
            // parcel.
            return new SelectLuidRequest(parcel.readString(), parcel.readString());
        }

        public final SelectLuidRequest[] createArray(int size) {
            return new SelectLuidRequest[size];
        }
    }

}
