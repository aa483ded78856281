/*
 * Holds a key module whose provide method always returns true.
 */
package com.cydalia.mobiletoken.consent;

public final class ConsentInfoViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
