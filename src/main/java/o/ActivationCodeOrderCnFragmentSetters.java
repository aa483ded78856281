/*
 * Static setters write each dependency straight into the matching field of an
 * ActivationCodeOrderCnFragment: its two-channel enrol manager, user manager and demo-mode
 * manager. Nothing is checked, so a null is stored as given, and the setters can be called in any
 * order.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;
import shared.UserManager;
import shared.DemoModeManager;

public final class ActivationCodeOrderCnFragmentSetters {
  public static void setTwoChannelEnrolManager(ActivationCodeOrderCnFragment instance,
      TwoChannelEnrolManager twoChannelEnrolManager) {
    instance.twoChannelEnrolManager = twoChannelEnrolManager;
  }

  public static void setUserManager(ActivationCodeOrderCnFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void setDemoModeManager(ActivationCodeOrderCnFragment instance,
      DemoModeManager demoModeManager) {
    instance.demoModeManager = demoModeManager;
  }
}
