/*
 * Single-method listener that is handed an ExtraChallengeOnlineActivity.
 */
package o;

import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;

public interface ExtraChallengeListener {
    void onExtraChallenge(ExtraChallengeOnlineActivity extraChallengeOnlineActivity);
}
