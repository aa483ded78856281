// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

import com.tealium.library.Tealium;

public interface DisableListener extends MainListener {
    void onDisable(Tealium tealium);
}
