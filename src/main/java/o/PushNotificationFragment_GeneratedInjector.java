/*
 * Injector interface with a single method that takes the fragment whose fields are to be filled
 * in.
 */
package o;

import com.cydalia.mobiletoken.notification.view.PushNotificationFragment;

public interface PushNotificationFragment_GeneratedInjector {
    /**
     * The fragment component's entry point that injects PushNotificationFragment's fields.
     */
    void injectPushNotificationFragment(final PushNotificationFragment fragment);
}
