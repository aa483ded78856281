/*
 * Holds a platform name (field onActivityResized, getter ICustomTabsCallback()) and an identifier
 * map (field ICustomTabsCallback, getter onActivityLayout()). extraCallbackWithResult writes both
 * to JSON. The nested parser, reached through the static onActivityLayout, reads them back and
 * builds the object through the marker constructor, the only public constructor. equals, hashCode
 * and toString all use the same two fields.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.urbanairship.json.JsonMap;
import androidx.core.util.ObjectsCompat;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a platform name with an identifier map, and converts to and from a JSON object with the
 * keys platform_name and identifiers.
 */
public final class OpenChannelRegistrationOptions implements JsonValueSource {
    /**
     * One shared parser; its class holds no fields, so a single instance serves all callers.
     */
    public static final ICustomTabsCallback onActivityLayout = new ICustomTabsCallback(null);
    private final Map<String, String> ICustomTabsCallback;
    private final String onActivityResized;

    /**
     * Stores the map itself, not a copy, so later changes to the caller's map show through
     * onActivityLayout() and in equals.
     */
    private OpenChannelRegistrationOptions(String str, Map<String, String> map) {
        this.onActivityResized = str;
        this.ICustomTabsCallback = map;
    }

    public final String ICustomTabsCallback() {
        return this.onActivityResized;
    }

    public final Map<String, String> onActivityLayout() {
        return this.ICustomTabsCallback;
    }

    /**
     * These key names must match the ones the nested parser reads, or a round trip loses data.
     */
    @Override // o.JsonValueSource
    public JsonValue extraCallbackWithResult() {
        return JsonMap.extraCallback().extraCallback("platform_name", this.onActivityResized).onActivityLayout("identifiers", this.ICustomTabsCallback).extraCallback().extraCallbackWithResult();
    }

    /**
     * Requires the exact same class, so a subclass instance never equals an OpenChannelRegistrationOptions. A null
     * argument compares unequal because its class is taken as null.
     */
    public boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        OpenChannelRegistrationOptions subMenuBuilder = (OpenChannelRegistrationOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two objects whose maps are both null
        // compare equal; maps compare by entries, so insertion order does not matter.
        if (!Intrinsics.areEqual(this.onActivityResized, subMenuBuilder.onActivityResized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ICustomTabsCallback, subMenuBuilder.ICustomTabsCallback)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode() {
        // A null field contributes 0, as in Arrays.hashCode.
        return ObjectsCompat.hash(this.onActivityResized, this.ICustomTabsCallback);
    }

    public String toString() {
        // A null map prints as identifiers=null.
        return "OpenChannelRegistrationOptions(platformName='" + this.onActivityResized + "', identifiers=" + this.ICustomTabsCallback + ')';
    }

    /**
     * The marker is ignored, so callers pass null, as the parser does.
     */
    public OpenChannelRegistrationOptions(String str, Map map, DefaultConstructorMarker emojiCompatConfigurationView) {
        this(str, map);
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(DefaultConstructorMarker emojiCompatConfigurationView) {
            this();
        }

        /**
         * When the identifiers lookup yields null, the map is left null rather than empty. Each
         * entry value is converted with access100 before it is stored.
         */
        public final OpenChannelRegistrationOptions ICustomTabsCallback(JsonValue jsonValue) throws JsonException {
            String platformName = jsonValue.asInterface().ICustomTabsCallback("platform_name").access100();
            Map map = null;
            JsonMap identifiers = jsonValue.asInterface().ICustomTabsCallback("identifiers").extraCallback();
            // A HashMap is used, so the key order of the JSON is not kept in the result.
            if (identifiers != null) {
                HashMap hashMap = new HashMap();
                for (Map.Entry<String, JsonValue> entry : identifiers.onActivityResized()) {
                    String key = entry.getKey();
                    JsonValue value = entry.getValue();
                    String identifier = value.access100();
                    hashMap.put(key, identifier);
                }
                map = hashMap;
            }
            // The platform name goes in as read; nothing here checks it for null.
            return new OpenChannelRegistrationOptions(platformName, map, null);
        }
    }
}
