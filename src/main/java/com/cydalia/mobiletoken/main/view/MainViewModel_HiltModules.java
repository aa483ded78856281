/*
 * Hilt key module whose isEnabled always returns true.
 */
package com.cydalia.mobiletoken.main.view;

public final class MainViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean isEnabled() {
            return true;
        }
    }
}
