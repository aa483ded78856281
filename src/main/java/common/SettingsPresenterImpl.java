/*
 * Builds the settings list and reacts to its rows. pushEnabled and demoModeEnabled are kept here,
 * and their values reach the list only when showConsents builds it again. Row actions record a
 * tracking element before opening the next screen. Every view call waits for an attached view,
 * while storage and the notification service are updated even without one.
 */
package common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.BasePresenter;
import o.ClassResolver;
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

    /**
     * Both start false and change only through their setters; showConsents reads them.
     */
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
        // Consents of other types are skipped, and a type with no consent stays null.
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
        // Without users, neither the title nor any user rows are added, and the settings row is
        // told there are none.
        if (!users.isEmpty()) {
            entries.add(new SettingsTitleItem());
            for (ActiveUser user : users) {
                entries.add(new ManagedUserItem(user));
            }
        }
        // Example: two users give a title, two user rows, then the settings row with true as its
        // first argument.
        entries.add(new SettingsItem(!users.isEmpty(), pushEnabled, settingsFeature.isOfflineModeAvailable(),
                demoModeEnabled, analyticsConsent, crashlyticsConsent));

        if (isViewAttached()) {
            getView().showEntries(entries);
        }
    }

    /** The offline (demo) mode is stored at once; switching it on opens the main screen in it. */
    public void setDemoModeEnabled(boolean enabled) {
        demoModeEnabled = enabled;
        // Storage is updated even without a view; tracking and opening the main screen need one.
        userManager.updateDemoMode(enabled);
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_CODE_CALCULATOR, null, enabled ? "on" : "off");
            if (enabled) {
                getView().openMain();
            }
        }
    }

    /** The switch goes to the notification service, whose setter is looked up by its hidden name. */
    public void setPushEnabled(boolean enabled) {
        // pushEnabled changes before the service call, so it holds the new value even when the
        // call throws.
        pushEnabled = enabled;
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.SETTINGS_NOTIFICATIONS, null, enabled ? "on" : "off");
        }
        try {
            Object[] arguments = {enabled};
            // The setter is looked up once and kept in ClassResolver.methodCache under a fixed
            // key; later calls reuse it.
            Method setterMethod = (Method) ClassResolver.methodCache.get(-1591845775);
            if (setterMethod == null) {
                float minVolume = AudioTrack.getMinVolume();
                // The class comes from ClassResolver.resolve with arguments computed at run time;
                // the method is its public onActivityLayout taking a boolean.
                setterMethod = ((Class<?>) ClassResolver.resolve(143 - TextUtils.getCapsMode("", 0, 0),
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8429),
                        KeyEvent.normalizeMetaState(0) + 20)).getMethod("onActivityLayout", boolean.class);
                ClassResolver.methodCache.put(-1591845775, setterMethod);
            }
            // The boxed value in arguments is the setter's only parameter.
            setterMethod.invoke(notificationService, arguments);
        } catch (Throwable e) {
            // The reflective wrapper is dropped, so the service's own failure is rethrown.
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    public void showUser(ActiveUser user) {
        if (isViewAttached()) {
            // Tracking comes before the user's settings open and carries no detail.
            getView().trackElement(TrackingElementId.SETTINGS_USER, null, null);
            getView().openUserSettings(user);
        }
    }

    public void showConsentItem(ConsentType item) {
        if (isViewAttached()) {
            // The consent type's value goes into tracking as its detail.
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

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
