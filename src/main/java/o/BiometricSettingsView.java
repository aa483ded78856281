/*
 * The screen side of biometric setup: the presenter calls these to report analytics, move on to
 * the terms or to enrollment, and redraw the on/off state.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

/** The biometric setup screen, as BiometricSettingsPresenter drives it. */
public interface BiometricSettingsView extends MvpView {

    void close();

    void trackClick(TrackingElementId elementId, String elementName, String elementType);

    void trackEvent(TrackingEventId eventId, String elementName, String elementType);

    void openTerms(Country country);

    void showBiometricState(boolean enabled);

    void startBiometricSetup();

    /**
     * Takes a string resource id, not the message text.
     */
    void showDialog(int messageResId);

    void startEnrollment(ActiveUser user);

    void renderState(boolean enabled);
}
