package o;

import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

import shared.LanguageUtils;

/**
 * Injects the dependencies of {@link LanguageSelectionActivity}.
 */
public final class AlertControllerButtonHandler {

  /**
   * Sets the language utils of the activity.
   *
   * @param injectedField The activity to inject into.
   * @param checkOnClickListener Injected or to be injected component.
   */
  public static void setLanguageUtils(final LanguageSelectionActivity injectedField,
      final LanguageUtils checkOnClickListener) {

    // Plain assignment with no check, so a null argument replaces whatever utils the activity
    // held.
    injectedField.languageUtils = checkOnClickListener;
  }

  /**
   * Sets the two channel enrol manager of the activity.
   *
   * @param injectedField The activity to inject into.
   * @param twoChannelEnrolManager Injected or to be injected component.
   */
  public static void setTwoChannelEnrolManager(final LanguageSelectionActivity injectedField,
      final TwoChannelEnrolManager twoChannelEnrolManager) {

    // Same direct write; calling it again simply overwrites the earlier manager.
    injectedField.twoChannelEnrolManager = twoChannelEnrolManager;
  }
}
