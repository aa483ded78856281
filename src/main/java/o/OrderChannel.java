/*
 * Adapts a ChallengeHelper to the ChallengeChannel calls and forwards the helper's errors as its
 * ChallengeListener. start must come first: it registers this channel, sets the token key and
 * refreshes. After that, stopListening, clearPending, reset and retry map to cancel, release,
 * detach and refresh.
 */
package o;

import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.model.MTAError;

import internal.ChallengeHelper;
import internal.ChallengeListener;

/**
 * The order confirmation channel on the token SDK's online challenge channel (internal.ChallengeHelper):
 * the channel follows the active user's token and reports its errors to the confirmation screen.
 * The SDK, which confirms the order with the credential, is not held: a confirmation fails as an
 * unreachable channel does (-7), like the channel's refreshes.
 */
public final class OrderChannel implements ChallengeChannel, ChallengeListener {
    private final ChallengeHelper helper;
    private ConfirmListener listener;
    /**
     * Set by start and cleared by stopListening only; retry, reset and clearPending leave it as it
     * is.
     */
    private boolean listening;

    public OrderChannel(ChallengeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void start(String tokenKey) {
        // Registering before the key and the refresh lets errors raised by that refresh reach
        // onError.
        this.listening = true;
        this.helper.setListener(this);
        this.helper.setTokenKey(tokenKey);
        this.helper.refresh();
    }

    @Override
    public boolean isListening() {
        return this.listening;
    }

    @Override
    public void stopListening() {
        this.listening = false;
        this.helper.cancel();
    }

    @Override
    public void clearPending() {
        this.helper.release();
    }

    @Override
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        this.helper.detach();
    }

    @Override
    public void retry() {
        this.helper.refresh();
    }

    @Override
    public void confirm(Credential credential) {
        // The credential is cleared first, whether or not a listener is set; with a listener,
        // every confirmation ends in onOrderFailure with ERROR_GEN_ERR_SERVER and a null second
        // argument.
        credential.clear();
        if (this.listener != null) {
            this.listener.onOrderFailure(new MTAError(new ServiceException("error_network"), MTAError.ERROR_GEN_ERR_SERVER), null);
        }
    }

    @Override
    public void onError(MTAError error) {
        if (this.listener != null) {
            this.listener.onChannelError(error);
        }
    }
}
