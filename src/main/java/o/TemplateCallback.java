package o;

import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;

public interface TemplateCallback {
    /**
     * Supplies dependencies to the given challenge template activity.
     */
    void inject(ChallengeTemplateActivity activity);
}
