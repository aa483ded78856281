/*
 * A single-method callback, so a lambda can take each challenge primitive; implementations must
 * handle the null end marker.
 */
package core;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;

/** Receives the offline challenge's primitives one at a time; null when the sequence ends. */
public interface ChallengeListener {
    void onChallengeReceived(extraCallback challenge);
}
