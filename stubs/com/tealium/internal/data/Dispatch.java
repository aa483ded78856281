// Stand-in for the Tealium SDK (not served here): the key/value data of one tracking call; the stand-in sends none.
package com.tealium.internal.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Dispatch {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public Dispatch() {
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }
}
