/*
 * Supplies value items, reports whether they are default, and gives a lookup over them.
 */
package o;

import java.util.List;

public interface ValueSource<K, A> {
    List<ValueItem<K>> getValues();

    boolean isDefault();

    ValueLookup<K, A> getLookup();
}
