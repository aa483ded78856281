/*
 * Hilt key module whose provide method always returns true.
 */
package com.cydalia.mobiletoken.idv;

public final class IdvAuthenticationViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
