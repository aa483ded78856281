/*
 * Injects a presenter by writing it directly into the fragment's pushNotificationPresenter field,
 * replacing any earlier value.
 */
package o;

import com.cydalia.mobiletoken.notification.view.PushNotificationFragment;
import shared.PushNotificationPresenter;

public final class PushNotificationPresenterAssigner {
    public static void setPresenter(PushNotificationFragment target, PushNotificationPresenter presenter) {
        target.pushNotificationPresenter = presenter;
    }
}
