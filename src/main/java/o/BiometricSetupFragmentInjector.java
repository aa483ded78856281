/*
 * Declares one hook that fills in a BiometricSetupFragment's dependencies.
 */
package o;

import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;

public interface BiometricSetupFragmentInjector {

    void inject(BiometricSetupFragment fragment);

}
