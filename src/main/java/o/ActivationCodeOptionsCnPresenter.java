/*
 * country comes from setCountry and is forwarded unchanged, so it must be set before any click.
 * The first button passes true and the second false to openActivationCodeOrder, and back always
 * reports the press as handled.
 */
package o;

/**
 * The yes/no step of ordering activation codes through the corporate netbank: yes and no both lead
 * to the order screen, which tells the two apart; back returns to the method selection.
 */
public class ActivationCodeOptionsCnPresenter extends BasePresenter<ActivationCodeOptionsCnView> {
    private Country country;

    public void setCountry(Country country) {
        this.country = country;
    }

    public void onFirstButtonClick() {
        getView().openActivationCodeOrder(country, true);
    }

    public void onSecondButtonClick() {
        getView().openActivationCodeOrder(country, false);
    }

    @Override
    public boolean handleBackPressed() {
        getView().openMethodSelection(country);
        return true;
    }
}
