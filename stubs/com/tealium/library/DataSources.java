// Stand-in for the Tealium SDK (not served here): the volatile (in-memory) data that tracking calls carry.
package com.tealium.library;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataSources {
    private final Map<String, Object> volatileDataSources = new ConcurrentHashMap<>();

    public Map<String, Object> getVolatileDataSources() {
        return volatileDataSources;
    }
}
