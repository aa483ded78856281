// Stand-in for the Tealium SDK (not served here): a visitor badge, its id only.
package com.tealium.collect.attribute;

public final class BadgeAttribute extends BaseAttribute {
    public BadgeAttribute(String id) {
        super(id, null);
    }
}
