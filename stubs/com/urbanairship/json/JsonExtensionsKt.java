// Stand-in for the Airship SDK (not served here): builds a JsonMap from key-value pairs.
package com.urbanairship.json;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class JsonExtensionsKt {
    private JsonExtensionsKt() {
    }

    /** A map of the pairs in their order, each value wrapped as JsonValue.wrap wraps it. */
    @SafeVarargs
    public static JsonMap jsonMapOf(Pair<String, ?>... fields) {
        Map<String, JsonValue> map = new LinkedHashMap<>();
        for (Pair<String, ?> field : fields) {
            map.put(field.getFirst(), JsonValue.wrap(field.getSecond()));
        }
        return new JsonMap(map);
    }
}
