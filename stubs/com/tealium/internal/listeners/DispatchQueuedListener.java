// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

import com.tealium.internal.data.Dispatch;

public interface DispatchQueuedListener extends BackgroundListener {
    void onDispatchQueued(Dispatch dispatch);
}
