// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls.
package com.tealium.collect.listeners;

import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.internal.listeners.MainListener;

public interface MetricUpdateListener extends MainListener {
    void onMetricUpdate(MetricAttribute oldValue, MetricAttribute newValue);
}
