/*
 * The activity component implements this method, which fills ConsentInfoActivity's injected fields
 * when called.
 */
package shared;

import com.cydalia.mobiletoken.consent.ConsentInfoActivity;

/** The activity component's entry point that injects ConsentInfoActivity's fields. */
public interface ConsentInfoActivity_GeneratedInjector {
    void injectConsentInfoActivity(ConsentInfoActivity consentInfoActivity);
}
