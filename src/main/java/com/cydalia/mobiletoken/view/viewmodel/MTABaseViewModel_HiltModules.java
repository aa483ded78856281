/*
 * Holds a nested KeyModule whose provide method returns true unconditionally.
 */
package com.cydalia.mobiletoken.view.viewmodel;

public final class MTABaseViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
