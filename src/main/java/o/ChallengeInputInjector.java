/*
 * Dagger supplies the implementation; calling inject sets the activity's @Inject fields.
 */
package o;

import com.cydalia.mobiletoken.view.ChallengeInputActivity;

/** The activity component's entry point that injects ChallengeInputActivity's fields. */
public interface ChallengeInputInjector {
    void inject(ChallengeInputActivity activity);
}
