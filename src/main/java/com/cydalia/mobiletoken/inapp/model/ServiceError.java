/*
 * Models an error response from a service. Gson fills the annotated fields from JSON keys, while
 * the HTTP status is set separately because Gson skips transient fields. Parcelling carries only
 * error, description, details, status code, signing order id and second-channel URIs. Code,
 * retries left, reference id, new token key, quarantine time and user id list therefore come back
 * as defaults after a round trip. The Parcel constructor and writeToParcel must keep the same
 * order.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceError implements Parcelable {
    @SerializedName("code")
    private String code;

    @SerializedName("retries_left")
    private int retriesLeft;

    @SerializedName("error")
    protected String error;

    @SerializedName("error_description")
    protected String errorDescription;

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("new_mta_tokenkey")
    private String newMtaTokenkey;

    @SerializedName("signing_order_id")
    private String signingOrderId;

    @SerializedName("second_channel_uris")
    private List<String> secondChannelUris;

    @SerializedName("details")
    private List<ServiceErrorDetails> details;

    @SerializedName("quarantine_over")
    private String quarantineOver;

    @SerializedName("user_id_list")
    private List<String> userIdList;

    /**
     * Transient, so JSON never fills it; callers set it from the response through
     * setHttpStatusCode, and it is still parcelled.
     */
    private transient int httpStatusCode;

    public String getSigningOrderId() {
        return signingOrderId;
    }

    public List<String> getSecondChannelUris() {
        return secondChannelUris;
    }

    public String getNewMtaTokenkey() {
        return newMtaTokenkey;
    }

    public String getQuarantineOver() {
        return quarantineOver;
    }

    public int getRetriesLeft() {
        return retriesLeft;
    }

    /**
     * Used by Gson, which then fills the fields straight from JSON; every field starts null or 0.
     */
    public ServiceError() {

    }

    protected ServiceError(Parcel in) {
        error = in.readString();
        errorDescription = in.readString();
        // A fresh list is created first so readTypedList has a target; a null list that was
        // written comes back as an empty list here, not null.
        details = new ArrayList<>();
        in.readTypedList(details, ServiceErrorDetails.CREATOR);
        httpStatusCode = in.readInt();
        signingOrderId = in.readString();
        // Same pattern for the URI list: readList fills the new ArrayList, and a null that was
        // written reads back as empty.
        secondChannelUris = new ArrayList<>();
        in.readList(secondChannelUris, String.class.getClassLoader());
    }

    public String getErrorCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }


    public String getReferenceId() {
        return referenceId;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public String toString() {
        String errorDetailsString = null;

        if ( details != null ) {
            // A single detail prints on its own, several print as a bracketed list, an empty list
            // prints as [], and a null list prints as null.
            errorDetailsString = details.size() == 1 ? details.get(0).toString() : details.toString();
        }

        return  "ServiceError: " +
                "httpStatusCode=" + getHttpStatusCode() +
                ", error=" + error +
                ", description=" + errorDescription +
                ", details= " + errorDetailsString;
    }

    /* Start Parcelable */

    public static final Creator<ServiceError> CREATOR = new Creator<ServiceError>() {
        @Override
        public ServiceError createFromParcel(Parcel in) {
            return new ServiceError(in);
        }

        @Override
        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor: error, description, details, status code,
        // signing order id, URI list.
        parcel.writeString(error);
        parcel.writeString(errorDescription);
        parcel.writeTypedList(details);
        parcel.writeInt(httpStatusCode);
        parcel.writeString(signingOrderId);
        parcel.writeList(secondChannelUris);
    }

    /* End Parcelable */


}
