/*
 * Wraps a failed LUID lookup as an unchecked, Parcelable exception carrying a message, a cause, an
 * access token and a GetLuidErrorResult, all four required to be non-null. writeToParcel writes
 * them in a fixed order. The nested creator reads them back in that same order and hands the rest
 * of the parcel to GetLuidErrorResult's own creator. equals and hashCode cover all four fields.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MtaGetLuidException extends RuntimeException implements Parcelable {
    private final String message;
    private final Throwable cause;
    private final String accessToken;
    private final GetLuidErrorResult getLuidErrorResult;

    public MtaGetLuidException(String message, Throwable cause, String accessToken, GetLuidErrorResult getLuidErrorResult) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
        Intrinsics.checkNotNullParameter(accessToken, "");
        // Unlike the enrolment exception, the error result is mandatory, so the parcel carries it
        // with no presence flag.
        Intrinsics.checkNotNullParameter(getLuidErrorResult, "");

        this.message = message;
        this.cause = cause;
        this.accessToken = accessToken;
        this.getLuidErrorResult = getLuidErrorResult;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final GetLuidErrorResult getLuidErrorResult() {
        return getLuidErrorResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(message);
        parcel.writeSerializable((Serializable) cause);
        parcel.writeString(accessToken);
        // Written last with no null marker; readFromParcel expects it to come straight after the
        // token.
        getLuidErrorResult.writeToParcel(parcel, flags);
    }

    @Override
    public String toString() {
        String message = this.message;
        Throwable cause = this.cause;
        String str = this.accessToken;
        GetLuidErrorResult getLuidErrorResult = this.getLuidErrorResult;
        return "MtaGetLuidException(message=" + message + ", exception=" + cause + ", accessToken=" + str + ", getLuidErrorResult=" + getLuidErrorResult + ")";
    }

    @Override
    public int hashCode() {
        // With no nullable fields the hash is ((m*31+c)*31+t)*31+r, wrapping on int overflow.
        return (((((this.message.hashCode() * 31) + this.cause.hashCode()) * 31) + this.accessToken.hashCode()) * 31) + this.getLuidErrorResult.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MtaGetLuidException)) return false;
        MtaGetLuidException mtaGetLuidException = (MtaGetLuidException) obj;
        if (!Intrinsics.areEqual(message, mtaGetLuidException.message)) return false;
        // Throwable keeps identity equals, so a cause matches only when it is the same object.
        if (!Intrinsics.areEqual(cause, mtaGetLuidException.cause)) return false;
        if (!Intrinsics.areEqual(accessToken, mtaGetLuidException.accessToken)) return false;
        if (Intrinsics.areEqual(getLuidErrorResult, mtaGetLuidException.getLuidErrorResult)) return true;
        return false;
    }

    public static final class MtaGetLuidExceptionCreator implements Parcelable.Creator<MtaGetLuidException> {
        @Override
        public MtaGetLuidException createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public MtaGetLuidException[] newArray(int size) {
            return createArray(size);
        }

        public final MtaGetLuidException readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, which keeps the reads in write order:
            // message, cause, token, then the error result.
            return new MtaGetLuidException(parcel.readString(), (Throwable) parcel.readSerializable(), parcel.readString(), GetLuidErrorResult.CREATOR.createFromParcel(parcel));
        }

        public final MtaGetLuidException[] createArray(int size) {
            return new MtaGetLuidException[size];
        }
    }

    public static final Creator<MtaGetLuidException> CREATOR = new MtaGetLuidExceptionCreator();

    public static final int $stable = 8;
}
