// Stand-in for the Tealium SDK (not served here): a visitor audience, its id and name.
package com.tealium.collect.attribute;

public final class AudienceAttribute extends BaseAttribute {
    public AudienceAttribute(String id, String name) {
        super(id, name);
    }
}
