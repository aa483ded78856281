/*
 * Holds one RemoteCommand and passes it to each RemoveRemoteCommandListener given to
 * notifyListener, through notifyRemoveRemoteCommand, which callers may also use directly.
 */
package app;

import com.tealium.internal.listeners.RemoveRemoteCommandListener;
import com.tealium.remotecommands.RemoteCommand;
import o.ListenerMessenger;

public final class RemoveRemoteCommandNotifier extends ListenerMessenger<RemoveRemoteCommandListener> {
    private final RemoteCommand remoteCommand;

    public RemoveRemoteCommandNotifier(final RemoteCommand remoteCommand) {
        super(RemoveRemoteCommandListener.class);
        this.remoteCommand = remoteCommand;
        // The check follows the assignment, so a null command makes construction fail with
        // IllegalArgumentException.
        if (remoteCommand == null) throw new IllegalArgumentException();
    }

    @Override
    public void notifyListener(RemoveRemoteCommandListener listener) {
        notifyRemoveRemoteCommand(listener);
    }

    public void notifyRemoveRemoteCommand(RemoveRemoteCommandListener listener) {
        listener.onRemoveRemoteCommand(remoteCommand);
    }
}
