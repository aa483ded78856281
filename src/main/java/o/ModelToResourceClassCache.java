/*
 * Pairs an ArrayMap from arbitrary keys to class lists with an AtomicReference slot; the class
 * declares no methods.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both the map and the reference are per instance and start empty.
 */
public class ModelToResourceClassCache
{
    private final ArrayMap<Object, List<Class<?>>> map = new ArrayMap<>();
    private final AtomicReference<Object> ref = new AtomicReference<>();
}
