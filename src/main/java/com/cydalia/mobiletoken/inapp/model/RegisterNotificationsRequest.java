/*
 * Holds the body of a notification registration request: Gson maps the three fields to the JSON
 * keys in their annotations, and Parcelable lets it pass between Android components. Token key and
 * channel id are required, while device token may be null. The strings are written and read in
 * field order.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterNotificationsRequest implements Parcelable {

    /**
     * The Android framework finds this static field by name when it unparcels the type.
     */
    public static final Parcelable.Creator<RegisterNotificationsRequest> CREATOR = new RegisterNotificationsRequestCreator();
    public static final int $stable = 8;

    @SerializedName("token_key")
    private final String tokenKey;

    @SerializedName("channel_id")
    private final String channelId;

    @SerializedName("device_token")
    private final String deviceToken;


    public RegisterNotificationsRequest(String tokenKey, String channelId, String deviceToken) {
        Intrinsics.checkNotNullParameter(tokenKey, "");
        // Only the first two arguments are checked; a null device token is allowed, and toString,
        // hashCode and equals all accept it.
        Intrinsics.checkNotNullParameter(channelId, "");

        this.tokenKey = tokenKey;
        this.channelId = channelId;
        this.deviceToken = deviceToken;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.tokenKey);
        parcel.writeString(this.channelId);
        // writeString records null so that readString returns null, so a missing device token
        // round-trips.
        parcel.writeString(this.deviceToken);
    }

    @Override
    public String toString() {
        return "RegisterNotificationsRequest(tokenKey=" + this.tokenKey + ", channelId=" + this.channelId + ", deviceToken=" + this.deviceToken + ")";
    }

    @Override
    public int hashCode() {
        // A null device token adds 0: with key hash 1 and channel hash 2 the result is
        // (1*31+2)*31+0 = 1023.
        return (((this.tokenKey.hashCode() * 31) + this.channelId.hashCode()) * 31) + (this.deviceToken == null ? 0 : this.deviceToken.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RegisterNotificationsRequest)) return false;
        RegisterNotificationsRequest registerNotificationsRequest = (RegisterNotificationsRequest) obj;
        if (!Intrinsics.areEqual(this.tokenKey, registerNotificationsRequest.tokenKey)) return false;
        if (!Intrinsics.areEqual(this.channelId, registerNotificationsRequest.channelId)) return false;
        if (Intrinsics.areEqual(this.deviceToken, registerNotificationsRequest.deviceToken)) return true;
        return false;
    }

    public static final class RegisterNotificationsRequestCreator implements Parcelable.Creator<RegisterNotificationsRequest> {
        @Override
        public RegisterNotificationsRequest createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public RegisterNotificationsRequest[] newArray(int size) {
            return createArray(size);
        }

        public final RegisterNotificationsRequest readFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // The three readString calls run left to right, matching the write order key, channel,
            // device token.
            return new RegisterNotificationsRequest(source.readString(), source.readString(), source.readString());

        }

        public final RegisterNotificationsRequest[] createArray(int size) {
            return new RegisterNotificationsRequest[size];
        }
    }
}
