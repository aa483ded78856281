// Stand-in for the Tealium SDK (not served here): a set of visitor attributes keyed by id.
package com.tealium.collect.attribute;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeGroup<T extends BaseAttribute> implements Iterable<T> {
    private final Map<String, T> byId = new LinkedHashMap<>();

    public AttributeGroup() {
    }

    public AttributeGroup(Collection<T> attributes) {
        if (attributes != null) {
            for (T attribute : attributes) {
                byId.put(attribute.getId(), attribute);
            }
        }
    }

    public T get(String id) {
        return byId.get(id);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeGroup && byId.equals(((AttributeGroup<?>) o).byId);
    }

    @Override
    public int hashCode() {
        return byId.hashCode();
    }
}
