// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls.
package com.tealium.collect.listeners;

import com.tealium.collect.visitor.VisitorProfile;
import com.tealium.internal.listeners.MainListener;

public interface VisitorProfileUpdateListener extends MainListener {
    void onVisitorProfileUpdated(VisitorProfile oldProfile, VisitorProfile newProfile);
}
