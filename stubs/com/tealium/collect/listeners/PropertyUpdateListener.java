// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls.
package com.tealium.collect.listeners;

import com.tealium.collect.attribute.PropertyAttribute;
import com.tealium.internal.listeners.MainListener;

public interface PropertyUpdateListener extends MainListener {
    void onPropertyUpdate(PropertyAttribute oldValue, PropertyAttribute newValue);
}
