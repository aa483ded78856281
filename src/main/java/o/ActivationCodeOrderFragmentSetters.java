/*
 * Static setters write each dependency directly into the matching field of an
 * ActivationCodeOrderFragment, with one method per field and no checks, so a null is stored as
 * given and the call order does not matter. The field and parameter names do not always match
 * their types: platformUtils takes a DeviceInfoProvider and crashlyticsManager takes a
 * CrashReporter.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;
import shared.UserManager;
import shared.DemoModeManager;
import app.CrashReporter;
import app.ReEnrolmentService;

public final class ActivationCodeOrderFragmentSetters {
  public static void setTwoChannelEnrolManager(ActivationCodeOrderFragment instance,
      TwoChannelEnrolManager twoChannelEnrolManager) {
    instance.twoChannelEnrolManager = twoChannelEnrolManager;
  }

  public static void setUserManager(ActivationCodeOrderFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The fragment's platformUtils field is typed as DeviceInfoProvider, so any provider
   * implementation can be stored here.
   */
  public static void setPlatformUtils(ActivationCodeOrderFragment instance,
      DeviceInfoProvider platformUtils) {
    instance.platformUtils = platformUtils;
  }

  public static void setReEnrolmentService(ActivationCodeOrderFragment instance,
      ReEnrolmentService reEnrolmentService) {
    instance.reEnrolmentService = reEnrolmentService;
  }

  public static void setCrashlyticsManager(ActivationCodeOrderFragment instance,
      CrashReporter crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void setDemoModeManager(ActivationCodeOrderFragment instance,
      DemoModeManager demoModeManager) {
    instance.demoModeManager = demoModeManager;
  }
}
