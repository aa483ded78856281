/*
 * computeValue hands off to createValue, which rejects a null class and returns an empty
 * CacheSlot; ClassValue stores that slot, so later lookups for the same class reuse it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * ClassValue keeps one lazily created CacheSlot for each class, made on the first lookup for that
 * class.
 */
final class CacheSlotClassValue<T> extends ClassValue {
    @Override
    public Object computeValue(Class cls) {
        return createValue(cls);
    }

    public CacheSlotClassValue() {
    }

    protected CacheSlot<T> createValue(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "");
        return new CacheSlot<>();
    }
}
