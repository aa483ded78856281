/*
 * Carries an action code and a temporary string between screens as a Parcelable.
 * QrCodeScanActivity returns it in its result intent under "payload". The parcel constructor and
 * writeToParcel must read and write the two strings in the same order.
 */
package com.cydalia.mobiletoken.transferuser.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Payload implements Parcelable {
    /**
     * Android uses CREATOR to rebuild Payload objects and arrays on the receiving side of a
     * Parcel.
     */
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            return new Payload(parcel);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };
    private String actionCode;
    private String temporary;

    public Payload(String actionCode,
                   String temporary) {
        this.actionCode = actionCode;
        this.temporary = temporary;
    }

    /**
     * Reads actionCode first and then temporary, matching writeToParcel; swapping either order
     * would exchange the two values.
     */
    protected Payload(Parcel parcel) {
        this.actionCode = parcel.readString();
        this.temporary = parcel.readString();
    }

    public String getActionCode() {
        return this.actionCode;
    }

    public String getTemporary() {
        return this.temporary;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.actionCode);
        parcel.writeString(this.temporary);
    }

    @Override
    public String toString() {
        return "Payload{actc='" + this.actionCode + "', temp='" + this.temporary + "'}";
    }
}
