package common;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.ArrayList;
import java.util.List;

import o.BasePresenter;
import o.CommonSettingsService;
import o.Consent;
import o.ConsentType;
import o.Country;
import o.ListItem;
import o.ManagedUserItem;
import o.SettingsItem;
import o.SettingsTitleItem;
import shared.UserManager;

/**
 * The settings screen: the list of users and the application settings with the consents, and
 * where each row leads.
 */
public class SettingsPresenterImpl extends BasePresenter<SettingsView> {

    private final SettingsFeature settingsFeature;
    private final UserManager userManager;
    /** The push registry; its switch is the notification service's own. */
    private final Object notificationService;
    private final CommonSettingsService commonSettingsService;

    private boolean pushEnabled;
    private boolean demoModeEnabled;

    public SettingsPresenterImpl(SettingsFeature settingsFeature, UserManager userManager,
                                 Object notificationService, CommonSettingsService commonSettingsService) {
        this.settingsFeature = settingsFeature;
        this.userManager = userManager;
        this.notificationService = notificationService;
        this.commonSettingsService = commonSettingsService;
    }

    /**
     * Builds the list from the stored consents: the users first (when there are any), then the
     * application settings. If a consent type appears more than once, the last one wins.
     */
    public void showConsents(List<Consent> consents) {
        Consent analyticsConsent = null;
        Consent crashlyticsConsent = null;
        for (Consent consent : consents) {
            if (consent.getType() == ConsentType.ANALYTICS) {
                analyticsConsent = consent;
            } else if (consent.getType() == ConsentType.CRASHLYTICS) {
                crashlyticsConsent = consent;
            }
        }

        List<ListItem> entries = new ArrayList<>();
        List<ActiveUser> users = userManager.getUsers();
        if (!users.isEmpty()) {
            entries.add(new SettingsTitleItem());
            for (ActiveUser user : users) {
                entries.add(new ManagedUserItem(user));
            }
        }
        entries.add(new SettingsItem(!users.isEmpty(), pushEnabled, settingsFeature.isOfflineModeAvailable(),
                demoModeEnabled, analyticsConsent, crashlyticsConsent));

        if (isViewAttached()) {
            getView().showEntries(entries);
        }
    }

    /** The offline (demo) mode is stored at once; switching it on opens the main screen in it. */
    public void setDemoModeEnabled(boolean enabled) {
        demoModeEnabled = enabled;
        userManager.updateDemoMode(enabled);
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_CODE_CALCULATOR, null, enabled ? "on" : "off");
            if (enabled) {
                getView().openMain();
            }
        }
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_NOTIFICATIONS, null, enabled ? "on" : "off");
        }
    }

    public void showUser(ActiveUser user) {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_USER, null, null);
            getView().openUserSettings(user);
        }
    }

    public void showConsentItem(ConsentType item) {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_CONSENT_DETAILS, item.getValue(), null);
            getView().openConsentInfo(item);
        }
    }

    /** Help is shown for the active user's country, or the demo country when there is no user. */
    public void onHelpClicked() {
        if (isViewAttached()) {
            ActiveUser user = userManager.getActiveUser();
            getView().openHelp(user != null ? user.getCountry() : Country.DEMO);
        }
    }
}
