/*
 * Keeps a concurrent cache that maps lists of listener values to wrapped serializer results,
 * reachable only through the static accessor.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.KSerializer;

final class computePosition<T> {
    private final ConcurrentHashMap<List<ToolbarOnMenuItemClickListener>, AppCompatSpinnerDialogPopup<KSerializer<T>>> entries = new ConcurrentHashMap<>();

    public computePosition() {}

    /**
     * Returns the live map itself, so entries added by any caller are visible to all callers.
     */
    public static final ConcurrentHashMap onActivityLayout(computePosition position) {
        return position.entries;
    }
}
