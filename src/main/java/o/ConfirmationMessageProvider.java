package o;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the confirmation message that a screen posts right before it closes, so that it is not
 * lost with the screen.
 */
@Singleton
public final class ConfirmationMessageProvider {

    private UiMessage pending;

    @Inject
    public ConfirmationMessageProvider() {
    }

    /** Keeps the message; a later post replaces one that is still pending. */
    public synchronized void post(UiMessage message) {
        pending = message;
    }

    /** A PIN change starts: a message still pending from before is not its own and is dropped. */
    public synchronized void startPinChange() {
        pending = null;
    }
}
