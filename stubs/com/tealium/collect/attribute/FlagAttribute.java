// Stand-in for the Tealium SDK (not served here): a visitor flag attribute.
package com.tealium.collect.attribute;

public final class FlagAttribute extends BaseAttribute {
    public FlagAttribute(String id, boolean value) {
        super(id, value);
    }
}
