/*
 * Holds a per-instance ArrayMap of binderDied entries and an atomic reference, plus one static
 * default entry built once when the class loads.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class MediaControllerCompatMediaControllerImplApi21ExtraCallback
{
    private final ArrayMap<Object, binderDied<?, ?, ?>> entries = new ArrayMap<>();
    private final AtomicReference<Object> ref = new AtomicReference<>();
    private static final binderDied<?, ?, ?> defaultEntry;
    
    static {
        // The handler is built with an empty list and a new UnitTranscoder.
        final postToHandler handler = new postToHandler<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null);
        // The default entry wraps that single handler in an immutable singleton list, and every
        // instance shares it because the field is static.
        defaultEntry = new binderDied<>(Object.class, Object.class, Object.class, Collections.singletonList(handler), null);
    }
}
