// Stand-in for the Airship SDK (not served here): a JSON object of JsonValues, under the member names that the code calls.
package com.urbanairship.json;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonMap implements Iterable<Map.Entry<String, JsonValue>> {
    static final JsonMap EMPTY = new JsonMap(Collections.<String, JsonValue>emptyMap());
    /** The empty map. */
    public static final JsonMap extraCallbackWithResult = EMPTY;

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map == null ? Collections.<String, JsonValue>emptyMap() : map));
    }

    /** The value under key, or null when there is none. */
    public JsonValue extraCallback(String key) {
        return map.get(key);
    }

    /** The value under key, or JsonValue.NULL when there is none. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? JsonValue.NULL : value;
    }

    /** The value under key, or JsonValue.NULL when there is none. */
    public JsonValue ICustomTabsCallback(String key) {
        return opt(key);
    }

    public Map<String, JsonValue> ICustomTabsCallback() {
        return map;
    }

    public Set<Map.Entry<String, JsonValue>> onActivityResized() {
        return map.entrySet();
    }

    @Override
    public Iterator<Map.Entry<String, JsonValue>> iterator() {
        return map.entrySet().iterator();
    }

    public JsonValue toJsonValue() {
        return JsonValue.wrap(this);
    }

    public JsonValue extraCallbackWithResult() {
        return toJsonValue();
    }

    /** A new builder. */
    public static Builder extraCallback() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonMap && map.equals(((JsonMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return toJsonValue().toString();
    }

    /** Builds a JsonMap; a null value (or JSON null) leaves its key out. */
    public static final class Builder {
        private final Map<String, JsonValue> map = new LinkedHashMap<>();

        private Builder() {
        }

        private Builder put(String key, Object value) {
            JsonValue json = JsonValue.wrap(value);
            if (json == JsonValue.NULL) {
                map.remove(key);
            } else {
                map.put(key, json);
            }
            return this;
        }

        public Builder extraCallback(String key, String value) {
            return put(key, value);
        }

        public Builder put(String key, String value) {
            return put(key, (Object) value);
        }

        public Builder onActivityLayout(String key, Object value) {
            return put(key, value);
        }

        public Builder ICustomTabsCallback(String key, Object value) {
            return put(key, value);
        }

        public Builder onActivityResized(String key, boolean value) {
            return put(key, value);
        }

        public JsonMap extraCallback() {
            return new JsonMap(map);
        }

        public JsonMap build() {
            return new JsonMap(map);
        }
    }
}
