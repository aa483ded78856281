/*
 * Pairs the app's mode with androidx's BiometricManager, both fixed in final fields when AppModule
 * constructs it.
 */
package o;

import androidx.biometric.BiometricManager;

/**
 * The app's biometric support, made by AppModule from the app's mode and the system's biometric
 * manager. (The SDK's o.BiometricAuthenticator is another class.)
 */
public class BiometricSupport {
    private final AppMode appMode;
    /**
     * The androidx manager, which reports whether the device can authenticate with biometrics.
     */
    private final BiometricManager biometricManager;

    public BiometricSupport(AppMode appMode, BiometricManager biometricManager) {
        this.appMode = appMode;
        this.biometricManager = biometricManager;
    }
}
