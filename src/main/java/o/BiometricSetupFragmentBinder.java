/*
 * Static setters that write a confirmation message provider and a fingerprint service directly
 * into a BiometricSetupFragment's fields, with no checks, so the caller decides what the fragment
 * receives.
 */
package o;

import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;

public final class BiometricSetupFragmentBinder {

    public static void setConfirmationMessageProvider(BiometricSetupFragment fragment, ConfirmationMessageProvider confirmationMessageProvider) {
        fragment.confirmationMessageProvider = confirmationMessageProvider;
    }

    public static void setFingerprintService(BiometricSetupFragment fragment, FingerprintService fingerprintService) {
        fragment.fingerprintService = fingerprintService;
    }

}
