/*
 * Wraps a non-null item adapter in an ItemAdapterWrapper and returns it typed as an
 * ItemAdapterView.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterFactory {
    public static final ItemAdapterView wrap(ItemAdapter itemAdapter) {
        Intrinsics.checkNotNullParameter(itemAdapter, "");
        return (ItemAdapterView) new ItemAdapterWrapper(itemAdapter);
    }
}
