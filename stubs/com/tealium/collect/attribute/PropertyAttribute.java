// Stand-in for the Tealium SDK (not served here): a visitor property attribute.
package com.tealium.collect.attribute;

public final class PropertyAttribute extends BaseAttribute {
    public PropertyAttribute(String id, String value) {
        super(id, value);
    }
}
