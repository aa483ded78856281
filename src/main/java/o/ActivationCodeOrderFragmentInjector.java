/*
 * Single-method contract that receives an ActivationCodeOrderFragment to inject into.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;

public interface ActivationCodeOrderFragmentInjector {
    void inject(ActivationCodeOrderFragment activationCodeOrderFragment);
}
