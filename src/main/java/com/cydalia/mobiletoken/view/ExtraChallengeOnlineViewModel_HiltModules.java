/*
 * Holds a nested key module whose one provider method returns true.
 */
package com.cydalia.mobiletoken.view;

public final class ExtraChallengeOnlineViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
