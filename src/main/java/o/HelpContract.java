/*
 * Declares, through the nested HelpActions interface, the calls a help screen can make;
 * HelpContract itself has no members, so implementers implement HelpActions.
 */
package o;

/**
 * The help screen's contract: the actions that its list rows and links hand to the presenter.
 */
public interface HelpContract {

    interface HelpActions {
        void onPrivacyStatementClicked();

        void onTermsClicked();

        void onSafeUsageClicked();

        void onOpenSourceLicenceClicked();

        /** True shows the regular numbers, false hides the details. */
        void onDisplayModeChanged(boolean regular);

        void onPhoneNumberCalled(String number, boolean privateNumber);

        void onCountryLinkRequested(Country country);

        void onNecessaryToolsClicked();

        void onViewDestroyed();
    }
}
