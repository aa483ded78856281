/*
 * Carries one error detail from a service response: which parameter, the reason and extra
 * information, each as a nullable string. Gson fills the fields from the JSON keys in the
 * annotations. The Parcelable members let the object pass between Android components by writing
 * and reading the three strings in one fixed order.
 */
package com.cydalia.mobiletoken.inapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceErrorDetails implements Parcelable {
    @SerializedName("param")
    private final String param;
    @SerializedName("reason")
    private final String reason;
    @SerializedName("more_info")
    private final String moreInfo;

    /**
     * Reads param, reason and moreInfo in the order writeToParcel writes them; changing the order
     * on either side shifts every field.
     */
    protected ServiceErrorDetails(Parcel in) {
        param = in.readString();
        reason = in.readString();
        moreInfo = in.readString();
    }

    @Override
    public String toString() {
        return "ServiceErrorDetails: param=" + param() + ", reason=" + reason() + ", moreinfo=" + moreInfo();
    }

    public String param() {
        return param;
    }

    public String reason() {
        return reason;
    }

    public String moreInfo() {
        return moreInfo;
    }

    public static final Creator<ServiceErrorDetails> CREATOR = new Creator<ServiceErrorDetails>() {
        @Override
        public ServiceErrorDetails createFromParcel(Parcel in) {
            return new ServiceErrorDetails(in);
        }

        @Override
        public ServiceErrorDetails[] newArray(int size) {
            return new ServiceErrorDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(param);
        dest.writeString(reason);
        dest.writeString(moreInfo);
    }
}
