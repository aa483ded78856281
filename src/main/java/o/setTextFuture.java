/*
 * Accepts only Map.Entry arguments: contains and remove return false for any other object.
 * Subclasses decide membership in containsEntry, and removal defaults to the parent.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class setTextFuture<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AppCompatTextClassifierHelperApi26Impl<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return contains((E) (Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return remove((Map.Entry<?, ?>) obj);
    }

    /**
     * Calls the parent's remove(Object) through super, so it does not loop back into the final
     * override above.
     */
    public boolean remove(Map.Entry<?, ?> entry) {
        return super.remove((Object) entry);
    }

    public final boolean contains(E e) {
        Intrinsics.checkNotNullParameter(e, "");
        return containsEntry(e);
    }

    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);
}
