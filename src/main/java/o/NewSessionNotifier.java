/*
 * Stores the session id given at construction, unchecked and possibly null, and passes it to
 * onNewSession of each listener given to dispatch.
 */
package o;

import com.tealium.internal.listeners.NewSessionListener;

public class NewSessionNotifier extends ListenerBinding<NewSessionListener> {

    private String sessionId;

    public NewSessionNotifier(String sessionId) {
        super(NewSessionListener.class);
        this.sessionId = sessionId;
    }

    @Override
    public void dispatch(NewSessionListener listener) {
        listener.onNewSession(sessionId);
    }
}
