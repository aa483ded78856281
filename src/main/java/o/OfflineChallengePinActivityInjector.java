/*
 * Declares the single injection call for OfflineChallengePinActivity; the implementing component
 * fills its fields.
 */
package o;

import com.cydalia.mobiletoken.view.OfflineChallengePinActivity;

/** The activity component's entry point that injects OfflineChallengePinActivity's fields. */
public interface OfflineChallengePinActivityInjector {
    void injectOfflineChallengePinActivity(OfflineChallengePinActivity activity);
}
