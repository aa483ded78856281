/*
 * The activity component implements this; one call with the activity sets its injected fields.
 */
package common;

import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;

/** The activity component's entry point that injects ExtraChallengeOnlineActivity's fields. */
public interface ExtraChallengeOnlineActivityInjector {
    void injectExtraChallengeOnlineActivity(ExtraChallengeOnlineActivity activity);
}
