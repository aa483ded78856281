// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls.
package com.tealium.collect.listeners;

import com.tealium.collect.attribute.BadgeAttribute;
import com.tealium.internal.listeners.MainListener;

public interface BadgeUpdateListener extends MainListener {
    void onBadgeUpdate(BadgeAttribute oldValue, BadgeAttribute newValue);
}
