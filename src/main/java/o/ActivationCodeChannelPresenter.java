/*
 * country comes from setCountry and is passed unchanged to whichever screen opens next, so it must
 * be set before any click or the view receives null. Back always counts as handled, returning true
 * after taking the cancel path.
 */
package o;

/**
 * Delivery channel step of ordering activation codes. The app opens it only where codes can be
 * ordered by email (with email ordering off, the order screen opens at once for SMS), so next goes
 * on to the email order; cancel and back return to the method selection.
 */
public class ActivationCodeChannelPresenter extends BasePresenter<ActivationCodeChannelView> {
    private Country country;

    public void setCountry(Country country) {
        this.country = country;
    }

    public void onNextClicked() {
        getView().showOrderCodeByEmail(country);
    }

    public void onCancelClicked() {
        getView().openMethodSelection(country);
    }

    @Override
    public boolean handleBackPressed() {
        onCancelClicked();
        return true;
    }
}
