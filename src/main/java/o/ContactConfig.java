/*
 * Holds two optional millisecond durations for contact resolution and converts them to and from
 * JSON under the keys foreground_resolve_interval_ms and max_cra_resolve_age_ms. Either value may
 * be null, meaning absent. The Companion's fromJson reads the same keys that toJsonValue writes,
 * and equals, hashCode and toString use both fields.
 */
package o;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonExtensionsKt;
import com.urbanairship.json.JsonValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class ContactConfig implements JsonSerializable {
    public static final Companion Companion = new Companion(null);
    private final Long channelRegistrationMaxResolveAgeMs;
    private final Long foregroundIntervalMs;

    public final Long getChannelRegistrationMaxResolveAgeMs() {
        return this.channelRegistrationMaxResolveAgeMs;
    }

    public final Long getForegroundIntervalMs() {
        return this.foregroundIntervalMs;
    }

    /**
     * Mind the argument order: the first value is the foreground interval and the second the
     * maximum resolve age, the reverse of the field declaration order.
     */
    public ContactConfig(Long l, Long l2) {
        this.foregroundIntervalMs = l;
        this.channelRegistrationMaxResolveAgeMs = l2;
    }

    /**
     * Bit 0 of the mask replaces the first argument with null and bit 1 the second; mask 3 nulls
     * both, which is what the no-argument constructor passes.
     */
    public ContactConfig(Long l, Long l2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : l2);
    }

    @Override
    public JsonValue toJsonValue() {
        try {
            JsonValue jsonValue = JsonExtensionsKt.jsonMapOf(TuplesKt.to("foreground_resolve_interval_ms", this.foregroundIntervalMs), TuplesKt.to("max_cra_resolve_age_ms", this.channelRegistrationMaxResolveAgeMs)).toJsonValue();
            // Fails with a null-check exception if the built map yields a null JsonValue.
            Intrinsics.checkNotNullExpressionValue(jsonValue, "");
            return jsonValue;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public String toString() {
        Long l = this.foregroundIntervalMs;
        Long l2 = this.channelRegistrationMaxResolveAgeMs;
        return "ContactConfig(foregroundIntervalMs=" + l + ", channelRegistrationMaxResolveAgeMs=" + l2 + ")";
    }

    public int hashCode() {
        Long l = this.foregroundIntervalMs;
        int hashCode = l == null ? 0 : l.hashCode();
        Long l2 = this.channelRegistrationMaxResolveAgeMs;
        // Combines the two hashes as 31 * h1 + h2, with 0 for a null field; fields 1 and 2 give 31
        // * 1 + 2 = 33.
        return (hashCode * 31) + (l2 != null ? l2.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactConfig)) {
            return false;
        }
        ContactConfig contactConfig = (ContactConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two configs with both fields absent
        // compare equal.
        if (!Intrinsics.areEqual(this.foregroundIntervalMs, contactConfig.foregroundIntervalMs)) {
            return false;
        }
        Long l = this.channelRegistrationMaxResolveAgeMs;
        Long l2 = contactConfig.channelRegistrationMaxResolveAgeMs;
        return Intrinsics.areEqual(l, l2);
    }

    public ContactConfig() {
        this(null, null, 3, null);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ContactConfig fromJson(JsonValue jsonValue) throws JsonException {
            Intrinsics.checkNotNullParameter(jsonValue, "");
            Long l = null;
            // When the lookup returns null the field stays null; otherwise the value is read
            // through getLong with 0 as its default.
            JsonValue opt = jsonValue.asInterface().extraCallback("foreground_resolve_interval_ms");
            Long valueOf = opt == null ? null : Long.valueOf(opt.getLong(0L));
            JsonValue opt2 = jsonValue.asInterface().extraCallback("max_cra_resolve_age_ms");
            if (opt2 != null) {
                l = Long.valueOf(opt2.getLong(0L));
            }
            return new ContactConfig(valueOf, l);
        }
    }
}
