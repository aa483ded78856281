// Stand-in for the Tealium SDK (not served here): a visitor metric attribute.
package com.tealium.collect.attribute;

public final class MetricAttribute extends BaseAttribute {
    public MetricAttribute(String id, double value) {
        super(id, value);
    }
}
