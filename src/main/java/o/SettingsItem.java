/*
 * Carries the settings row's values, all fixed when the object is built: four switch flags and two
 * optional consents. The flags are returned as given. Each consent's show method is true only when
 * that consent is non-null, and showConsents is true when either one is. The title and accepted
 * getters read through their consent, so call them only after the matching show method returns
 * true.
 */
package o;

/**
 * The application settings row: the notification and offline mode switches and the analytics and
 * crash report consents. A consent that is missing (null) is not shown.
 */
public class SettingsItem extends ListItem
{
    private final boolean applicationSettings;
    private final boolean notificationsEnabled;
    private final boolean offlineModeAvailable;
    private final boolean offlineModeEnabled;
    private final Consent analyticsConsent;
    private final Consent crashlyticsConsent;

    public SettingsItem(boolean applicationSettings, boolean notificationsEnabled, boolean offlineModeAvailable,
                        boolean offlineModeEnabled, Consent analyticsConsent, Consent crashlyticsConsent)
    {
        this.applicationSettings = applicationSettings;
        this.notificationsEnabled = notificationsEnabled;
        this.offlineModeAvailable = offlineModeAvailable;
        this.offlineModeEnabled = offlineModeEnabled;
        this.analyticsConsent = analyticsConsent;
        this.crashlyticsConsent = crashlyticsConsent;
    }

    public boolean showApplicationSettings()
    {
        return applicationSettings;
    }

    public boolean isNotificationsEnabled()
    {
        return notificationsEnabled;
    }

    public boolean isOfflineModeAvailable()
    {
        return offlineModeAvailable;
    }

    public boolean isOfflineModeEnabled()
    {
        return offlineModeEnabled;
    }

    public boolean showConsents()
    {
        return showAnalyticsConsent() || showCrashlyticsConsent();
    }

    public boolean showAnalyticsConsent()
    {
        return analyticsConsent != null;
    }

    public String getAnalyticsTitle()
    {
        // This throws a NullPointerException when the analytics consent is null, so check
        // showAnalyticsConsent first.
        return analyticsConsent.getDetails().getCategory();
    }

    public boolean isAnalyticsAccepted()
    {
        // A null from isAccepted counts as not accepted, the same as false.
        return Boolean.TRUE.equals(analyticsConsent.isAccepted());
    }

    public boolean showCrashlyticsConsent()
    {
        return crashlyticsConsent != null;
    }

    public String getCrashlyticsTitle()
    {
        return crashlyticsConsent.getDetails().getCategory();
    }

    public boolean isCrashlyticsAccepted()
    {
        return Boolean.TRUE.equals(crashlyticsConsent.isAccepted());
    }

    @Override
    public int getViewType()
    {
        // View type 4 marks this as the application settings row; the title row above the users
        // uses type 1.
        return 4;
    }
}
