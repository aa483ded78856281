package o;

import com.cydalia.mobiletoken.notification.view.PushNotificationFragment;

public interface PushNotificationFragmentListener {
    /**
     * Receives the push notification fragment once it is available.
     */
    void onFragment(final PushNotificationFragment fragment);
}
