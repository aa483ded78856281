// Stand-in for the Airship SDK (not served here): a JSON value on org.json, under the member names that the code calls.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    /** null, String, Boolean, Number, JsonMap or JsonList. */
    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    /** Parses JSON text; null or empty text gives NULL. */
    public static JsonValue parseString(String json) throws JsonException {
        if (json == null || json.isEmpty()) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException | IllegalArgumentException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    /** Wraps a value (null, text, boolean, number, map, collection, array, org.json or JsonValue). */
    public static JsonValue onActivityLayout(Object object) {
        return wrap(object);
    }

    static JsonValue wrap(Object object) {
        if (object == null || object == JSONObject.NULL) {
            return NULL;
        }
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        if (object instanceof JsonMap || object instanceof JsonList || object instanceof String || object instanceof Boolean) {
            return new JsonValue(object);
        }
        if (object instanceof Number) {
            double d = ((Number) object).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                // This stub rejects a NaN or infinite number with an unchecked
                // IllegalArgumentException, and an unsupported type the same way below; Airship's
                // JsonValue.wrap rejects both with its checked JsonException.
                throw new IllegalArgumentException("Invalid number: " + object);
            }
            return new JsonValue(object);
        }
        if (object instanceof Character) {
            return new JsonValue(object.toString());
        }
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, wrap(json.opt(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (object instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                map.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return new JsonValue(new JsonMap(map));
        }
        List<JsonValue> list = new ArrayList<>();
        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            for (int i = 0; i < array.length(); i++) {
                list.add(wrap(array.opt(i)));
            }
        } else if (object instanceof Collection) {
            for (Object item : (Collection<?>) object) {
                list.add(wrap(item));
            }
        } else if (object.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(object); i++) {
                list.add(wrap(Array.get(object, i)));
            }
        } else {
            throw new IllegalArgumentException("Not a JSON value: " + object.getClass().getName());
        }
        return new JsonValue(new JsonList(list));
    }

    /** The text, or null when the value is no text. */
    public String getInterfaceDescriptor() {
        return value instanceof String ? (String) value : null;
    }

    /** The text, or null when the value is no text. */
    public String onActivityResized() {
        return getInterfaceDescriptor();
    }

    /** The text; throws when the value is no text. */
    public String access100() throws JsonException {
        if (!(value instanceof String)) {
            throw new JsonException("Expected a string: " + this);
        }
        return (String) value;
    }

    public long onActivityResized(long defaultValue) {
        return getLong(defaultValue);
    }

    public long getLong(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getInt(int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public double getDouble(double defaultValue) {
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public float getFloat(float defaultValue) {
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public boolean getBoolean(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The list, or an empty one when the value is no list. */
    public JsonList ICustomTabsCallback_Parcel() {
        return value instanceof JsonList ? (JsonList) value : JsonList.EMPTY;
    }

    /** The map, or an empty one when the value is no map. */
    public JsonMap asInterface() {
        return value instanceof JsonMap ? (JsonMap) value : JsonMap.EMPTY;
    }

    /** The map, or an empty one when the value is no map. */
    public JsonMap optMap() {
        return asInterface();
    }

    /** The map, or an empty one when the value is no map. */
    public JsonMap extraCallback() {
        return asInterface();
    }

    /** The map; throws when the value is no map. */
    public JsonMap ICustomTabsCallbackStubProxy() throws JsonException {
        if (!(value instanceof JsonMap)) {
            throw new JsonException("Expected a map: " + this);
        }
        return (JsonMap) value;
    }

    public boolean ICustomTabsCallbackDefault() {
        return value == null;
    }

    public boolean asBinder() {
        return value instanceof JsonMap;
    }

    public boolean ICustomTabsCallbackStub() {
        return value instanceof String;
    }

    public JsonValue toJsonValue() {
        return this;
    }

    public JsonValue extraCallbackWithResult() {
        return this;
    }

    /** The value as org.json holds it (JSONObject, JSONArray, JSONObject.NULL or a plain value). */
    Object toOrgJson() {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JsonMap) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, JsonValue> entry : (JsonMap) value) {
                try {
                    json.put(entry.getKey(), entry.getValue().toOrgJson());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return json;
        }
        if (value instanceof JsonList) {
            JSONArray array = new JSONArray();
            for (JsonValue item : (JsonList) value) {
                array.put(item.toOrgJson());
            }
            return array;
        }
        return value;
    }

    /** The JSON text of the value. */
    @Override
    public String toString() {
        Object json = toOrgJson();
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonValue)) {
            return false;
        }
        Object other = ((JsonValue) o).value;
        if (value == null || other == null) {
            return value == other;
        }
        if (value instanceof Number && other instanceof Number) {
            return ((Number) value).doubleValue() == ((Number) other).doubleValue();
        }
        return value.equals(other);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 0;
        }
        return value instanceof Number ? Double.hashCode(((Number) value).doubleValue()) : value.hashCode();
    }
}
