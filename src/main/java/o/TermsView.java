/*
 * Lets the terms presenter set the title and terms text, enable or disable continue, and route
 * onward with the chosen country.
 */
package o;

/**
 * The terms screen (CountryFragment) as its presenter, CountryTermsPresenter, drives it.
 */
public interface TermsView extends BaseView {
    void showTexts(int titleRes, int termsTextRes);

    void setContinueEnabled(boolean enabled);

    void openSegmentSelection(Country country);

    void openMethodSelection(Country country);

    void openTermsDocument(Country country);
}
