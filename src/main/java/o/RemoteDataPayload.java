/*
 * Immutable record of one remote data entry: a type, a timestamp, a JSON map and optional source
 * info. Equality, hashing and toString cover all four fields. remoteDataInfo is the only field
 * allowed to be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteDataPayload {
    public static final Companion Companion = new Companion(null);
    private final com.urbanairship.json.JsonMap data;
    private final RemoteDataInfo remoteDataInfo;
    private final long timestamp;
    private final String type;


    public RemoteDataPayload(String type, long timestamp, com.urbanairship.json.JsonMap data, RemoteDataInfo remoteDataInfo) {
        // Type and data are checked for null and throw at once, while remoteDataInfo is not
        // checked.
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(data, "");
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.remoteDataInfo = remoteDataInfo;
    }


    public final String getType() {
        return this.type;
    }


    public final long getTimestamp() {
        return this.timestamp;
    }


    public final com.urbanairship.json.JsonMap getData() {
        return this.data;
    }


    public final RemoteDataInfo getRemoteDataInfo() {
        return this.remoteDataInfo;
    }


    public String toString() {
        return "RemoteDataPayload(type=" + this.type + ", timestamp=" + this.timestamp + ", data=" + this.data + ", remoteDataInfo=" + this.remoteDataInfo + ")";
    }


    public int hashCode() {
        // Combines the fields with the usual 31 multiplier in the order type, timestamp, data,
        // info. A null info counts as 0, so a payload without info still hashes.
        int hashCode = this.type.hashCode();
        int hashCode2 = Long.hashCode(this.timestamp);
        int hashCode3 = this.data.hashCode();
        RemoteDataInfo remoteDataInfo = this.remoteDataInfo;
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (remoteDataInfo == null ? 0 : remoteDataInfo.hashCode());
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDataPayload)) {
            return false;
        }
        RemoteDataPayload remoteDataPayload = (RemoteDataPayload) obj;
        // Fields are compared with null-tolerant equality, so two payloads that both have null
        // info match, and the timestamps must be identical.
        if (!Intrinsics.areEqual(this.type, remoteDataPayload.type) || this.timestamp != remoteDataPayload.timestamp || !Intrinsics.areEqual(this.data, remoteDataPayload.data) || !Intrinsics.areEqual(this.remoteDataInfo, remoteDataPayload.remoteDataInfo)) {
            return false;
        }
        return true;
    }


    /**
     * Has no members; the public constructor that takes a marker just delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Returns the same map as getData.
     */
    public final com.urbanairship.json.JsonMap getPayloadData() {
        return this.data;
    }
}
