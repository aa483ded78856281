/*
 * Static helper that stores a DeepLinkHandler into a PushNotificationActivity's launchParameters
 * field, overwriting any earlier value.
 */
package o;

import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;

public final class LaunchParameterSetter {

    public static void setLaunchParameters(PushNotificationActivity target,
                                           DeepLinkHandler launchParameters) {
        target.launchParameters = launchParameters;
    }

}
