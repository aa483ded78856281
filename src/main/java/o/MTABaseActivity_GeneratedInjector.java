/*
 * One method, called with the activity instance whose fields are to be set.
 */
package o;

import com.cydalia.mobiletoken.view.MTABaseActivity;

/**
 * The activity component's entry point that injects the fields MTABaseActivity declares.
 */
public interface MTABaseActivity_GeneratedInjector {
    void injectMTABaseActivity(MTABaseActivity activity);
}
