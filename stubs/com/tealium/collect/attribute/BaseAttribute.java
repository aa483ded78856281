// Stand-in for the Tealium SDK (not served here): a visitor attribute, an id and its value.
package com.tealium.collect.attribute;

public abstract class BaseAttribute {
    private final String id;
    private final Object value;

    BaseAttribute(String id, Object value) {
        if (id == null) {
            throw new IllegalArgumentException("id");
        }
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BaseAttribute other = (BaseAttribute) o;
        return id.equals(other.id) && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + (value == null ? 0 : value.hashCode());
    }
}
