/*
 * Presenter for the welcome screen that remembers a chosen country and a flag. On submit it
 * records a continue tracking event and hands both values to the view.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

public class CountryTracking extends BasePresenter<WelcomeView> {
    Country country;
    boolean flag;

    public void update(Country country, boolean flag) {
        this.country = country;
        this.flag = flag;
    }

    public void submit() {
        // Does nothing when no view is attached; without a prior update it passes a null country
        // and false.
        if (isViewAttached()) {
            getValue().trackEvent(TrackingElementId.ENROL_WELCOME_CONTINUE, null, null);
            getValue().proceed(this.country, this.flag);
        }
    }

    @Override
    public boolean isRetained() {
        return true;
    }

    @Override
    public void onCleared() {
    }
}
