/*
 * A single entry point that the activity's component implements to fill
 * ChallengeTemplateActivity's injected fields.
 */
package o;

import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;

public interface ChallengeTemplateActivity_GeneratedInjector {
    /**
     * Supplies dependencies to the given challenge template activity.
     */
    void injectChallengeTemplateActivity(ChallengeTemplateActivity activity);
}
