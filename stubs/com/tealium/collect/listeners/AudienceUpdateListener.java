// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls.
package com.tealium.collect.listeners;

import com.tealium.collect.attribute.AudienceAttribute;
import com.tealium.internal.listeners.MainListener;

public interface AudienceUpdateListener extends MainListener {
    void onAudienceUpdate(AudienceAttribute oldValue, AudienceAttribute newValue);
}
