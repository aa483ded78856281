/*
 * Declares the single method through which the injection component fills
 * PushNotificationActivity's injected members.
 */
package shared;

import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;

/** The activity component's entry point that injects PushNotificationActivity. */
public interface PushNotificationActivity_GeneratedInjector {
    void injectPushNotificationActivity(PushNotificationActivity pushNotificationActivity);
}
