/*
 * Callbacks by which the confirmation channel tells one listener of an error, a completed or
 * failed order, and its own release.
 */
package o;

import com.cydalia.mobiletoken.model.MTAError;

/** What the order confirmation channel reports to the screen's presenter. */
public interface ConfirmListener {
    void onChannelError(MTAError error);

    /** The order was confirmed with the credential handed to the channel. */
    void onFlowCompleted();

    /** The order was not confirmed; the detail fills the locked-PIN text. */
    void onOrderFailure(MTAError error, String detail);

    /** The listener is let go: the channel stops and forgets it. */
    void onDetach();
}
