/*
 * Also Reconnectable, so one channel object can be started with a token key, stopped, reset and
 * then reconnected.
 */
package o;

/**
 * The online channel that delivers the active user's order events to the confirmation screen;
 * its listener hears the channel's errors.
 */
public interface ChallengeChannel extends Reconnectable {
    void start(String tokenKey);

    /**
     * Whether the channel is currently delivering events.
     */
    boolean isListening();

    void stopListening();

    /** Drops the events that have not been delivered yet. */
    void clearPending();

    void setListener(ConfirmListener listener);

    void reset();

    /** Confirms the open order with the credential; the listener hears the outcome. */
    void confirm(Credential credential);
}
