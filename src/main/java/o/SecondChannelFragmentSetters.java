/*
 * Static helper that writes a TwoChannelEnrolManager straight into a
 * SecondChannelSelectionFragment's field.
 */
package o;

import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;

public final class SecondChannelFragmentSetters {
  public static void setTwoChannelEnrolManager(SecondChannelSelectionFragment instance,
      TwoChannelEnrolManager twoChannelEnrolManager) {
    instance.twoChannelEnrolManager = twoChannelEnrolManager;
  }
}
