// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

import com.tealium.remotecommands.RemoteCommand;

public interface RemoveRemoteCommandListener extends BackgroundListener {
    void onRemoveRemoteCommand(RemoteCommand command);
}
