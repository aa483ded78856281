/*
 * Keeps at most one pending UiMessage in a state flow that starts as null; post sets it, while
 * startPinChange and clear set it back to null. Readers collect getPending and see each new value,
 * and because a state flow skips a value equal to the current one, posting an equal message twice
 * yields one emission.
 */
package o;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the confirmation message that a screen posts right before it closes, so that it is not
 * lost with the screen; the screen that shows it (SettingsActivity) reads it until it is answered.
 */
@Singleton
public final class ConfirmationMessageProvider {

    private final MutableStateFlow<UiMessage> pending = StateFlowKt.MutableStateFlow(null);

    @Inject
    public ConfirmationMessageProvider() {
    }

    /** Keeps the message; a later post replaces one that is still pending. */
    public synchronized void post(UiMessage message) {
        pending.setValue(message);
    }

    /** A PIN change starts: a message still pending from before is not its own and is dropped. */
    public synchronized void startPinChange() {
        pending.setValue(null);
    }

    /** The message was shown and answered: nothing is pending any more. */
    public void clear() {
        pending.setValue(null);
    }

    /** The pending message, null when there is none. */
    public StateFlow<UiMessage> getPending() {
        return pending;
    }
}
