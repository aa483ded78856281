/*
 * Holds one cached row: a string key, the app and SDK versions it was stored under, an expiry
 * value as a long, and a JSON payload, with value-based equality over all five.
 */
package o;

import com.urbanairship.json.JsonValue;
import kotlin.jvm.internal.Intrinsics;

public final class CacheEntity {
    private JsonValue data;
    private long expireOn;
    private String key;
    private String sdkVersion;
    private String appVersion;

    public final String getKey() {
        return this.key;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    public final long getExpireOn() {
        return this.expireOn;
    }

    public final JsonValue getData() {
        return this.data;
    }

    public String toString() {
        return "CacheEntity(key=" + this.key + ", appVersion=" + this.appVersion + ", sdkVersion=" + this.sdkVersion + ", expireOn=" + this.expireOn + ", data=" + this.data + ')';
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in field order. It calls hashCode on key,
        // both versions and data directly, so those four must be non-null here, while equals
        // tolerates nulls.
        return (((((((this.key.hashCode() * 31) + this.appVersion.hashCode()) * 31) + this.sdkVersion.hashCode()) * 31) + Long.hashCode(this.expireOn)) * 31) + this.data.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntity)) {
            return false;
        }
        CacheEntity cacheEntity = (CacheEntity) obj;
        if (!Intrinsics.areEqual(this.key, cacheEntity.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, cacheEntity.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkVersion, cacheEntity.sdkVersion)) {
            return false;
        }
        if (this.expireOn != cacheEntity.expireOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, cacheEntity.data)) {
            return false;
        }
        return true;
    }
}
