// Stand-in for the Tealium SDK (not served here): a visitor date attribute, its id and time in milliseconds.
package com.tealium.collect.attribute;

public final class DateAttribute extends BaseAttribute {
    public DateAttribute(String id, long timestamp) {
        super(id, timestamp);
    }
}
