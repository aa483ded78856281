/*
 * The values given to init are kept until OK is tapped.
 */
package common;

import o.BasePresenter;
import o.Country;

/** Holds the enrolment's country and whether it runs in the app, and hands them on to the PIN screen on OK. */
public class InappInstructionsPresenter extends BasePresenter<InappInstructionsView> {
    private Country country;
    private boolean inapp;

    /**
     * Must be called before onOkClicked; otherwise country is passed on as null and inapp as
     * false.
     */
    public void init(Country country, boolean inapp) {
        this.country = country;
        this.inapp = inapp;
    }

    public void onOkClicked() {
        // With no view attached the tap is dropped and nothing navigates.
        if (isViewAttached()) {
            getView().navigateToCreatePin(country, inapp);
        }
    }
}
