/*
 * Declares one void method that takes the fragment instance whose injected fields are to be set.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;

/** The fragment component's entry point that injects ActivationCodeChannelFragment's fields. */
public interface ActivationCodeChannelFragmentInjector {
    void injectActivationCodeChannelFragment(ActivationCodeChannelFragment activationCodeChannelFragment);
}
