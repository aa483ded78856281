// Stand-in for the Airship SDK (not served here): a JSON array of JsonValues.
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps an unmodifiable copy of the list, empty for null, and compares by it.
 */
public final class JsonList implements Iterable<JsonValue> {
    static final JsonList EMPTY = new JsonList(Collections.<JsonValue>emptyList());

    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = Collections.unmodifiableList(new ArrayList<>(list == null ? Collections.<JsonValue>emptyList() : list));
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return list.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonList && list.equals(((JsonList) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return JsonValue.wrap(this).toString();
    }
}
