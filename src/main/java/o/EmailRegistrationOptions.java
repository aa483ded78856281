/*
 * Email registration options: two opt-in values held as longs, a JSON property map and a double
 * opt-in flag. The options can be converted to and from JSON. Factory.fromJson reads a JsonValue
 * into a new instance, and extraCallbackWithResult writes the same four key names back out.
 * Equality and hashing cover all four fields.
 */
package o;

import androidx.core.util.ObjectsCompat;

import com.urbanairship.json.JsonValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.urbanairship.json.JsonMap;

public final class EmailRegistrationOptions implements JsonSerializable {

    /**
     * Shared Factory instance that builds options from JSON.
     */
    public static final Factory CREATOR = new Factory(null);
    private final long commercialOptedIn;
    private final boolean isDoubleOptIn;
    private final JsonMap properties;
    private final long transactionalOptedIn;

    private EmailRegistrationOptions(long j, long j2, JsonMap properties, boolean z) {
        this.transactionalOptedIn = j;
        this.commercialOptedIn = j2;
        this.properties = properties;
        this.isDoubleOptIn = z;
    }

    /**
     * Public entry that ignores the marker argument and delegates to the private constructor; the
     * Factory passes null for it.
     */
    public EmailRegistrationOptions(long j, long j2, JsonMap properties, boolean z, DefaultConstructorMarker marker) {
        this(j, j2, properties, z);
    }

    public final long getTransactionalOptedIn() {
        return this.transactionalOptedIn;
    }

    public final long getCommercialOptedIn() {
        return this.commercialOptedIn;
    }

    public final JsonMap getProperties() {
        return this.properties;
    }

    public final boolean isDoubleOptIn() {
        return this.isDoubleOptIn;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final EmailRegistrationOptions fromJson(JsonValue value) {
            // A null value throws here, and a null map from asInterface throws on the next check.
            Intrinsics.checkNotNullParameter(value, "");
            JsonMap map = value.asInterface();
            Intrinsics.checkNotNullExpressionValue(map, "");
            // Missing opt-in keys default to -1 and a missing double_opt_in to false. For input
            // {"commercial_opted_in": 5}, commercialOptedIn is 5, transactionalOptedIn is -1 and
            // isDoubleOptIn is false.
            long commercialOptedIn = map.ICustomTabsCallback("commercial_opted_in").onActivityResized(-1L);
            long transactionalOptedIn = map.ICustomTabsCallback("transactional_opted_in").onActivityResized(-1L);
            JsonMap properties = map.ICustomTabsCallback("properties").extraCallback();
            boolean isDoubleOptIn = map.ICustomTabsCallback("double_opt_in").extraCallback(false);
            // Arguments go in constructor order, transactional before commercial, which is the
            // reverse of the order they were read above.
            return new EmailRegistrationOptions(transactionalOptedIn, commercialOptedIn, properties, isDoubleOptIn, null);
        }
    }

    @Override
    public JsonValue extraCallbackWithResult() {
        // Builds a fresh map using the four key names that fromJson reads, so the written JSON
        // uses the layout the Factory expects.
        JsonValue jsonValue = JsonMap.extraCallback().onActivityLayout("transactional_opted_in", this.transactionalOptedIn).onActivityLayout("commercial_opted_in", this.commercialOptedIn).ICustomTabsCallback("properties", this.properties).onActivityResized("double_opt_in", this.isDoubleOptIn).extraCallback().extraCallbackWithResult();
        Intrinsics.checkNotNullExpressionValue(jsonValue, "");
        return jsonValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes; a null argument yields a null class and returns false.
        if (!Intrinsics.areEqual(getClass(), other == null ? null : other.getClass())) {
            return false;
        }
        Intrinsics.checkNotNull(other, "");
        EmailRegistrationOptions emailRegistrationOptions = (EmailRegistrationOptions) other;
        if (this.transactionalOptedIn != emailRegistrationOptions.transactionalOptedIn) {
            return false;
        }
        if (this.commercialOptedIn != emailRegistrationOptions.commercialOptedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, emailRegistrationOptions.properties)) {
            return false;
        }
        if (this.isDoubleOptIn != emailRegistrationOptions.isDoubleOptIn) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(Long.valueOf(this.transactionalOptedIn), Long.valueOf(this.commercialOptedIn), this.properties, Boolean.valueOf(this.isDoubleOptIn));
    }

    @Override
    public String toString() {
        return "EmailRegistrationOptions(transactionalOptedIn=" + this.transactionalOptedIn + ", commercialOptedIn=" + this.commercialOptedIn + ", properties=" + this.properties + ", isDoubleOptIn=" + this.isDoubleOptIn + ')';
    }
}
