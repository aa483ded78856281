/*
 * Declares the single method through which the activity component fills
 * EnrolmentCompleteActivity's injected fields.
 */
package o;

import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;

/**
 * The activity component's entry point that injects EnrolmentCompleteActivity's fields.
 */
public interface EnrolmentCompleteActivity_GeneratedInjector {
    void injectEnrolmentCompleteActivity(EnrolmentCompleteActivity enrolmentCompleteActivity);
}
