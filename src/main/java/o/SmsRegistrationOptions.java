/*
 * Immutable holder for one non-null sender id that serializes to a JSON map with the single key
 * "sender_id". The nested Parser builds instances from a JsonValue. equals and hashCode both
 * depend only on senderId, so two instances with the same id act as the same map key.
 */
package o;

import com.urbanairship.json.JsonMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.util.ObjectsCompat;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

public final class SmsRegistrationOptions implements JsonSerializable {
    public static final Parser PARSER = new Parser(null);
    private final String senderId;

    public static final class Parser {
        private Parser() {
        }

        /**
         * Only forwards to the private constructor; PARSER is built through it with a null marker.
         */
        public /* synthetic */ Parser(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Rejects a null JsonValue and passes the "sender_id" key through calls on it. It throws
         * if the resulting string is null, before constructing the options.
         */
        public final SmsRegistrationOptions parse(JsonValue jsonValue) throws JsonException {
            Intrinsics.checkNotNullParameter(jsonValue, "");
            String senderId = jsonValue.asInterface().ICustomTabsCallback("sender_id").access100();
            Intrinsics.checkNotNullExpressionValue(senderId, "");
            return new SmsRegistrationOptions(senderId);
        }
    }

    public SmsRegistrationOptions(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.senderId = str;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    @Override // o.JsonConvertible
    public JsonValue toJsonValue() {
        JsonValue jsonValue = JsonMap.newBuilder().put("sender_id", this.senderId).build().toJsonValue();
        Intrinsics.checkNotNullExpressionValue(jsonValue, "");
        return jsonValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes makes null and every other type unequal before the cast below.
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        Intrinsics.checkNotNull(obj, "");
        return Intrinsics.areEqual(this.senderId, ((SmsRegistrationOptions) obj).senderId);
    }

    public int hashCode() {
        // Hashes only senderId, matching what equals compares.
        return ObjectsCompat.hashCode(this.senderId);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmsRegistrationOptions(senderId='");
        sb.append(this.senderId);
        sb.append("')");
        return sb.toString();
    }
}
