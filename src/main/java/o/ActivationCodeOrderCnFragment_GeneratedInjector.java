/*
 * Declares one void method that takes the fragment to fill; whatever implements it supplies the
 * injected values.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;

public interface ActivationCodeOrderCnFragment_GeneratedInjector {
    /**
     * The fragment component's entry point that injects ActivationCodeOrderCnFragment's fields.
     */
    void injectActivationCodeOrderCnFragment(ActivationCodeOrderCnFragment activationCodeOrderCnFragment);
}
