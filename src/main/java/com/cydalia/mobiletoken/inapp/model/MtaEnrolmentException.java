/*
 * Carries the details of a failed enrolment as an unchecked exception that can also cross Android
 * component boundaries as a Parcelable. The constructor stores a message, cause and access token,
 * plus an optional signing order id, second-channel URI list and request. writeToParcel and the
 * nested creator must agree on one field order, with an int flag saying whether the request
 * follows. equals and hashCode use all six fields, so two instances with equal values count as
 * equal whatever their identity.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MtaEnrolmentException extends RuntimeException implements Parcelable {
    /**
     * Shadows Throwable's own message so getMessage returns this non-null copy; the same value
     * also goes to super, so printed stack traces show it.
     */
    private final String message;
    /**
     * Kept beside the superclass cause so it can be parcelled, compared and hashed; Throwable is
     * Serializable, so the cast in writeToParcel always succeeds, though writing still needs the
     * cause's own fields to serialize.
     */
    private final Throwable cause;
    private final String accessToken;
    /**
     * This and the next two fields may be null: hashCode maps a null to 0, and the parcel format
     * carries each null case.
     */
    private final String signingOrderId;
    private final List<String> secondChannelUris;
    private final ManagementEnrolRequest request;

    public MtaEnrolmentException(String message, Throwable cause, String accessToken, String signingOrderId, List<String> secondChannelUris, ManagementEnrolRequest request) {
        super(message, cause);
        // Only message, cause and access token are checked, and only after super runs, so a null
        // still throws before any field is set.
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
        Intrinsics.checkNotNullParameter(accessToken, "");

        this.message = message;
        this.cause = cause;
        this.accessToken = accessToken;
        this.signingOrderId = signingOrderId;
        this.secondChannelUris = secondChannelUris;
        this.request = request;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getSigningOrderId() {
        return signingOrderId;
    }

    public final List<String> getSecondChannelUris() {
        return secondChannelUris;
    }

    public final ManagementEnrolRequest getRequest() {
        return request;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // This order is the wire format: readFromParcel reads message, cause, token, order id, URI
        // list, then the flag and the request, so any change must be mirrored there.
        parcel.writeString(this.message);
        parcel.writeSerializable((Serializable) this.cause);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.signingOrderId);
        // A null list is written with a negative length, which createStringArrayList reads back as
        // null, so a missing list survives the round trip.
        parcel.writeStringList(this.secondChannelUris);
        ManagementEnrolRequest managementEnrolRequest = this.request;
        // A 0/1 presence flag goes before the request because the request's own writer has no way
        // to express null; the reader checks it before calling the request's creator.
        if (managementEnrolRequest == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        managementEnrolRequest.writeToParcel(parcel, i);
    }

    @Override
    public String toString() {
        String str = this.message;
        Throwable th = this.cause;
        String str2 = this.accessToken;
        String str3 = this.signingOrderId;
        List<String> list = this.secondChannelUris;
        ManagementEnrolRequest managementEnrolRequest = this.request;
        // The cause is labelled exception here, not cause.
        return "MtaEnrolmentException(message=" + str + ", exception=" + th + ", accessToken=" + str2 + ", signingOrderId=" + str3 + ", secondChannelUris=" + list + ", request=" + managementEnrolRequest + ")";
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes by multiplying by 31, with nullable fields giving 0; with all
        // three optional fields null the result is ((((m*31+c)*31+t)*31)*31)*31, wrapping silently
        // on int overflow.
        int hashCode = this.message.hashCode();
        int hashCode2 = this.cause.hashCode();
        int hashCode3 = this.accessToken.hashCode();
        int hashCode4 = this.signingOrderId == null ? 0 : this.signingOrderId.hashCode();
        List<String> list = this.secondChannelUris;
        int hashCode5 = list == null ? 0 : list.hashCode();
        ManagementEnrolRequest managementEnrolRequest = this.request;
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (managementEnrolRequest != null ? managementEnrolRequest.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares field by field with null-tolerant areEqual, so two nulls match; Throwable does
        // not override equals, so the cause matches only when it is the same object.
        if (this == obj) return true;
        if (!(obj instanceof MtaEnrolmentException)) return false;
        MtaEnrolmentException mtaEnrolmentException = (MtaEnrolmentException) obj;
        if (!Intrinsics.areEqual(this.message, mtaEnrolmentException.message)) return false;
        if (!Intrinsics.areEqual(this.cause, mtaEnrolmentException.cause)) return false;
        if (!Intrinsics.areEqual(this.accessToken, mtaEnrolmentException.accessToken)) return false;
        if (!Intrinsics.areEqual(this.signingOrderId, mtaEnrolmentException.signingOrderId)) return false;
        if (!Intrinsics.areEqual(this.secondChannelUris, mtaEnrolmentException.secondChannelUris)) return false;
        if (Intrinsics.areEqual(this.request, mtaEnrolmentException.request)) return true;
        return false;
    }

    /**
     * Rebuilds instances from a Parcel laid out by writeToParcel; the interface methods just
     * delegate to the final helpers below.
     */
    public static final class MtaEnrolmentExceptionCreator implements Parcelable.Creator<MtaEnrolmentException> {
        @Override // android.os.Parcelable.Creator
        public MtaEnrolmentException[] newArray(int size) {
            return createArray(size);
        }

        public final MtaEnrolmentException[] createArray(int size) {
            return new MtaEnrolmentException[size];
        }

        @Override // android.os.Parcelable.Creator
        public MtaEnrolmentException createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        public final MtaEnrolmentException readFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            String readString = source.readString();
            // Java deserialization yields a new Throwable object, so a rebuilt exception is not
            // equal to the one that was written.
            Object readSerializable = source.readSerializable();
            String readString2 = source.readString();
            String readString3 = source.readString();
            List<String> createStringArrayList = source.createStringArrayList();
            ManagementEnrolRequest managementEnrolRequest = null;
            // Any non-zero flag means a request follows, and it must be read here to keep the
            // parcel position in step with the writer.
            if (source.readInt() != 0) {
                ManagementEnrolRequest createFromParcel = ManagementEnrolRequest.CREATOR.createFromParcel(source);
                managementEnrolRequest = createFromParcel;
            }
            return new MtaEnrolmentException(readString, (Throwable) readSerializable, readString2, readString3, createStringArrayList, managementEnrolRequest);
        }
    }

    /**
     * The Android framework looks up this static field by name to unparcel the type.
     */
    public static final Parcelable.Creator<MtaEnrolmentException> CREATOR = new MtaEnrolmentExceptionCreator();
    public static final int $stable = 8;
}
