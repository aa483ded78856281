/*
 * Reports a failed user-id verification as an unchecked, Parcelable exception holding a message, a
 * non-null cause and the count of retries still allowed. Parcelling writes the message, the
 * serialized cause and the int in that order, and the nested creator reads them back the same way.
 * equals and hashCode cover all three fields.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MtaVerifyUserIdException extends RuntimeException implements Parcelable {
    private final String message;
    private final Throwable cause;
    /**
     * A primitive int, so it needs no null handling; the constructor accepts any value, including
     * zero or a negative number.
     */
    private final int retriesLeft;

    public MtaVerifyUserIdException(String message, Throwable cause, int retriesLeft) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
        this.message = message;
        this.cause = cause;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final int getRetriesLeft() {
        return retriesLeft;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.message);
        // The cause travels by Java serialization, so the reader gets a new object rather than the
        // original.
        parcel.writeSerializable((Serializable) this.cause);
        parcel.writeInt(this.retriesLeft);
    }

    @Override
    public String toString() {
        String str = this.message;
        Throwable th = this.cause;
        int i = this.retriesLeft;
        return "MtaVerifyUserIdException(message=" + str + ", exception=" + th + ", retriesLeft=" + i + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so with retriesLeft 3 the result is
        // (m*31+c)*31+3.
        return (((this.message.hashCode() * 31) + this.cause.hashCode()) * 31) + Integer.hashCode(this.retriesLeft);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MtaVerifyUserIdException)) return false;
        MtaVerifyUserIdException mtaVerifyUserIdException = (MtaVerifyUserIdException) obj;
        if (!Intrinsics.areEqual(this.message, mtaVerifyUserIdException.message)) return false;
        if (!Intrinsics.areEqual(this.cause, mtaVerifyUserIdException.cause)) return false;
        // Retries are compared as plain ints after the two reference fields have matched.
        if (this.retriesLeft == mtaVerifyUserIdException.retriesLeft) return true;
        return false;
    }

    public static final class MtaVerifyUserIdExceptionCreator implements Parcelable.Creator<MtaVerifyUserIdException> {
        @Override
        public MtaVerifyUserIdException createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public MtaVerifyUserIdException[] newArray(int size) {
            return createArray(size);
        }

        public final MtaVerifyUserIdException readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Left-to-right argument evaluation reproduces the write order: message, cause,
            // retriesLeft.
            return new MtaVerifyUserIdException(parcel.readString(), (Throwable) parcel.readSerializable(), parcel.readInt());
        }

        public final MtaVerifyUserIdException[] createArray(int size) {
            return new MtaVerifyUserIdException[size];
        }
    }

    public static final Parcelable.Creator<MtaVerifyUserIdException> CREATOR = new MtaVerifyUserIdExceptionCreator();

    public static final int $stable = 8;
}
