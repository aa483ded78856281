package o;

import java.util.HashMap;

/**
 * Holds a converter map pre-sized to 64 and a volatile cached value that starts as null.
 */
public final class ConverterCache {
    private HashMap<Object, AbstractConverter<Object>> converters = new HashMap<>(64);
    private volatile registerMediaButtonEventReceiver cached = null;
}
