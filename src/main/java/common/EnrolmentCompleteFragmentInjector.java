/*
 * The component implements this so that one call sets an EnrolmentCompleteFragment's injected
 * fields.
 */
package common;

import com.cydalia.mobiletoken.enroll.view.EnrolmentCompleteFragment;

/** The fragment component's entry point that injects EnrolmentCompleteFragment's fields. */
public interface EnrolmentCompleteFragmentInjector {
    void inject(EnrolmentCompleteFragment fragment);
}
