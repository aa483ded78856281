/*
 * The screen implements this and PushNotificationPresenter drives it: showContent fills in the
 * text, and the other two methods are the two outcomes of the button.
 */
package shared;

import com.cydalia.mobiletoken.model.ActiveUser;

import o.BaseView;

/**
 * The screen opened from a local push notification: it shows the notification's content and goes
 * on to settings or to main.
 */
public interface PushNotificationView extends BaseView {
    /**
     * All three are string resource ids.
     */
    void showContent(int actionBarTitle, int title, int message);

    void onUserActivated(ActiveUser activeUser);

    void openMain();
}
