/*
 * Defines an unchecked exception that is also Parcelable, so an enrolment failure can travel
 * inside a Bundle or Intent. It carries a message, an access token, a required cause, a list of
 * second-channel URIs and an optional VerifyDsEnrolmentRequest. The message is kept in its own
 * field, and getMessage returns that field. In the parcel the cause is Java-serialized and the
 * request is preceded by an int presence flag. Equality and hashing are value-based over all five
 * fields rather than identity-based like a plain Throwable.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MtaDsEnrolmentException extends RuntimeException implements Parcelable {
    public static final Parcelable.Creator<MtaDsEnrolmentException> CREATOR = new MtaDsEnrolmentExceptionCreator();
    public static final int STABLE = 8;
    private final String accessToken;
    private final Throwable exception;
    /**
     * Stored separately from Throwable's own detail message; getMessage returns this field, so
     * both read the same value.
     */
    private final String message;
    private final VerifyDsEnrolmentRequest request;
    private final List<String> secondChannelUris;

    public static final class MtaDsEnrolmentExceptionCreator implements Parcelable.Creator<MtaDsEnrolmentException> {
        @Override // android.os.Parcelable.Creator
        public final MtaDsEnrolmentException createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads must follow the write order: message, access token, cause, URI list, then the
            // optional request.
            String message = parcel.readString();
            String accessToken = parcel.readString();
            // Java deserialization of the cause; Throwable is Serializable, so the cast holds for
            // what writeToParcel stored.
            Throwable exception = (Throwable) parcel.readSerializable();
            List<String> secondChannelUris = parcel.createStringArrayList();
            // A flag of 0 means no request was written; any other value means the request's own
            // parcel data follows.
            return new MtaDsEnrolmentException(message, accessToken, exception, secondChannelUris, parcel.readInt() == 0 ? null : VerifyDsEnrolmentRequest.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final MtaDsEnrolmentException[] newArray(int i) {
            return new MtaDsEnrolmentException[i];
        }
    }

    public MtaDsEnrolmentException(String message, String accessToken, Throwable exception, List<String> secondChannelUris, VerifyDsEnrolmentRequest request) {
        // The cause is also handed to RuntimeException, so getCause returns it. Java requires
        // super to run first, so the null check comes only after the superclass already holds the
        // value.
        super(message, exception);
        // Throws when the cause is null, so every instance has a non-null exception.
        Intrinsics.checkNotNullParameter(exception, "");
        this.message = message;
        this.accessToken = accessToken;
        this.exception = exception;
        this.secondChannelUris = secondChannelUris;
        this.request = request;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final List<String> getSecondChannelUris() {
        return this.secondChannelUris;
    }

    public final VerifyDsEnrolmentRequest getRequest() {
        return this.request;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.message);
        parcel.writeString(this.accessToken);
        // Writes the cause with Java serialization; writing fails if the cause, or anything it
        // holds, is not serializable.
        parcel.writeSerializable(this.exception);
        parcel.writeStringList(this.secondChannelUris);
        VerifyDsEnrolmentRequest verifyDsEnrolmentRequest = this.request;
        // The 0/1 flag lets the creator tell an absent request from one that is present.
        if (verifyDsEnrolmentRequest == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        verifyDsEnrolmentRequest.writeToParcel(parcel, i);
    }

    public String toString() {
        String message = this.message;
        String accessToken = this.accessToken;
        Throwable exception = this.exception;
        List<String> secondChannelUris = this.secondChannelUris;
        VerifyDsEnrolmentRequest verifyDsEnrolmentRequest = this.request;
        return "MtaDsEnrolmentException(message=" + message + ", accessToken=" + accessToken + ", exception=" + exception + ", secondChannelUris=" + secondChannelUris + ", request=" + verifyDsEnrolmentRequest + ")";
    }

    public int hashCode() {
        String message = this.message;
        int result = message == null ? 0 : message.hashCode();
        String accessToken = this.accessToken;
        int result2 = accessToken == null ? 0 : accessToken.hashCode();
        // No null guard is needed because the constructor rejects a null cause.
        int result3 = this.exception.hashCode();
        List<String> secondChannelUris = this.secondChannelUris;
        int result4 = secondChannelUris == null ? 0 : secondChannelUris.hashCode();
        VerifyDsEnrolmentRequest verifyDsEnrolmentRequest = this.request;
        // 31-multiplier fold over all five fields, with null fields other than the cause counting
        // as 0.
        return (((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + (verifyDsEnrolmentRequest != null ? verifyDsEnrolmentRequest.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MtaDsEnrolmentException)) {
            return false;
        }
        MtaDsEnrolmentException mtaDsEnrolmentException = (MtaDsEnrolmentException) obj;
        // The cause is compared with its own equals. Throwable does not override equals, so unless
        // the cause's class does, two exceptions match only if they share the same cause object.
        if (!Intrinsics.areEqual(this.message, mtaDsEnrolmentException.message) || !Intrinsics.areEqual(this.accessToken, mtaDsEnrolmentException.accessToken) || !Intrinsics.areEqual(this.exception, mtaDsEnrolmentException.exception) || !Intrinsics.areEqual(this.secondChannelUris, mtaDsEnrolmentException.secondChannelUris) || !Intrinsics.areEqual(this.request, mtaDsEnrolmentException.request)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
