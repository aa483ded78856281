/*
 * A process-wide singleton that keeps one listener and one token key. refresh reports to the
 * listener at once, on the calling thread, an MTAError that wraps a ServiceException with message
 * error_network and carries ERROR_GEN_ERR_SERVER. detach and release each clear one of the two
 * fields, and cancel has no effect.
 */
package internal;

import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.model.MTAError;

import shared.ActivityLifecycleObserver;

/**
 * Stand-in: the token SDK's online challenge channel, which reports the events of the active
 * user's order from the bank's server to the screen that shows the challenge. The SDK and its
 * channel server are not held, so each refresh fails with the server error (-7), as an unreachable
 * channel does.
 */
public final class ChallengeHelper implements ActivityLifecycleObserver {
    /**
     * Made when the class loads; every caller, including each ConfirmFragment's OrderChannel,
     * shares its listener and token key.
     */
    private static final ChallengeHelper INSTANCE = new ChallengeHelper();
    /**
     * One listener at a time; a later setListener replaces the screen set before.
     */
    private ChallengeListener listener;
    private String tokenKey;

    private ChallengeHelper() {
    }

    public static ChallengeHelper getInstance() {
        return INSTANCE;
    }

    public void setListener(ChallengeListener listener) {
        this.listener = listener;
    }

    /** The token whose order the channel follows. */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    /** Asks the channel for the order's events; without a listener or a token there is nothing to ask. */
    public void refresh() {
        // Both must be set, so after detach or release a refresh does nothing and no error reaches
        // anyone.
        if (this.listener != null && this.tokenKey != null) {
            this.listener.onError(new MTAError(new ServiceException("error_network"), MTAError.ERROR_GEN_ERR_SERVER));
        }
    }

    /** Stops following the order; no request of the stand-in is ever pending. */
    public void cancel() {
    }

    /** The screen no longer receives the channel's reports. */
    public void detach() {
        // Clears only the listener; the token key stays set for the next screen that attaches.
        this.listener = null;
    }

    public void release() {
        // Clears only the token key; an attached listener stays, but refresh stays silent until a
        // new key is set.
        this.tokenKey = null;
    }
}
