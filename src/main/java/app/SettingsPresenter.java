/*
 * Presents the settings screen. From loaded consents and the user repository it builds the list of
 * settings items and hands it to the view. It also turns toggles and clicks into tracking calls,
 * view navigation and stored settings. Three calls on the user sync and notification settings
 * objects go through Method objects resolved at run time and cached in ClassResolver.methodCache.
 * Every view call is guarded by isViewAttached, while settings changes are written even with no
 * view attached.
 */
package app;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.ClassResolver;
import o.Country;
import o.BasePresenter;
import o.Consent;
import o.ConsentType;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    private final UserSync userSync;
    private final UserRepository userRepository;
    /**
     * Held as a plain Object and reached only through reflected methods, which read the
     * notifications flag and set it when toggled.
     */
    private final Object notificationSettings;
    private final CodeCalculatorSettings codeCalculatorSettings;

    public SettingsPresenter(UserSync userSync, UserRepository userRepository, Object notificationSettings, CodeCalculatorSettings codeCalculatorSettings) {
        this.userSync = userSync;
        this.userRepository = userRepository;
        this.notificationSettings = notificationSettings;
        this.codeCalculatorSettings = codeCalculatorSettings;
    }

    public void onConsentsLoaded(List<Consent> consents) {
        try {
            Consent analyticsConsent = null;
            Consent crashlyticsConsent = null;

            // If the list holds several consents of one type, the last one wins. A type absent
            // from the list leaves its variable null, and that null is passed on to
            // PreferencesItem.
            for (Consent consent : consents) {
                if (consent.getType() == ConsentType.ANALYTICS) {
                    analyticsConsent = consent;
                } else if (consent.getType() == ConsentType.CRASHLYTICS) {
                    crashlyticsConsent = consent;
                }
            }

            // Items are added in a fixed order: the user section first, then one pending-enrolment
            // item per user whose state equals EMPTY, then the preferences item last.
            List<SettingsItem> items = new ArrayList<>();
            if (this.userRepository.hasActiveUser()) {
                items.add(new UserSectionItem());
                ActiveUser activeUser = this.userRepository.getActiveUser();
                UserSync userSync = this.userSync;

                // Methods are resolved reflectively and cached under a fixed key.
                try {
                    Method syncMethod;
                    // The Method is looked up only when the cache has no entry for this key, and
                    // later calls reuse the cached one. The value returned by the invocation is
                    // discarded.
                    if ((syncMethod = (Method) ClassResolver.methodCache.get(-1970137677)) == null) {
                        syncMethod = ((Class) ClassResolver.resolve(89 - TextUtils.lastIndexOf("", '0'), (char) (View.getDefaultSize(0, 0) + 5347), 18 - TextUtils.getOffsetBefore("", 0))).getMethod("onWarmupCompleted");
                        ClassResolver.methodCache.put(-1970137677, syncMethod);
                    }

                    syncMethod.invoke(userSync);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause passes the original
                    // exception up, and a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                for (ActiveUser user : this.userRepository.getUsers()) {
                    if (user.getEnrolmentState().equals(Enrolment.State.EMPTY)) {
                        items.add(new PendingEnrolmentItem(user));
                    }
                }

                boolean notificationsEnabled;
                Object notificationSettings = this.notificationSettings;

                try {
                    Method getterMethod;
                    if ((getterMethod = (Method) ClassResolver.methodCache.get(1180353258)) == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        getterMethod = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 143, (char) (8429 - (ViewConfiguration.getScrollBarSize() >> 8)), (byte) KeyEvent.getModifierMetaStateMask() + 21)).getMethod("ICustomTabsCallback");
                        ClassResolver.methodCache.put(1180353258, getterMethod);
                    }

                    // The getter's result is unboxed to boolean, so a null return throws
                    // NullPointerException here.
                    notificationsEnabled = (Boolean) getterMethod.invoke(notificationSettings);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                boolean featureEnabled = activeUser.getFeature().isEnabled();
                boolean codeCalculatorEnabled = this.codeCalculatorSettings.isEnabled();
                items.add(new PreferencesItem(true, notificationsEnabled, featureEnabled, codeCalculatorEnabled, analyticsConsent, crashlyticsConsent));
            } else {
                // Without an active user, the preferences item carries all four flags as false but
                // still carries both consents.
                items.add(new PreferencesItem(false, false, false, false, analyticsConsent, crashlyticsConsent));
            }

            // Items are built even when no view is attached, and in that case they are dropped.
            if (this.isViewAttached()) {
                ((SettingsView) this.getView()).showItems(items);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (this.isViewAttached()) {
            this.getView().close();
        }

        // Reports the back press as handled even when no view is attached.
        return true;
    }

    public void onUserSelected(ActiveUser user) {
        if (this.isViewAttached()) {
            // The language changes only when the selected user differs from the active one;
            // tracking and showing details happen for any user.
            if (!user.equals(this.userRepository.getActiveUser())) {
                this.getView().changeLanguage(user.getLanguageCode(), user.getCountryCode());
            }

            this.getView().trackClick(TrackingElementId.SETTINGS_USER, null, null);
            this.getView().showUserDetails(user);
        }
    }

    public void onNotificationsToggled(boolean enabled) {
        try {
            if (this.isViewAttached()) {
                this.getView().trackClick(TrackingElementId.SETTINGS_NOTIFICATIONS, null, enabled ? "on" : "off");
            }

            // The setting is written whether or not a view is attached; only the tracking depends
            // on the view.
            Object notificationSettings = this.notificationSettings;

            try {
                // The flag is boxed into the argument array, and the method is looked up with a
                // primitive boolean parameter, which invoke unboxes.
                Object[] arguments = {enabled};
                Method setterMethod;
                if ((setterMethod = (Method) ClassResolver.methodCache.get(-1591845775)) == null) {
                    int classId = 143 - TextUtils.getCapsMode("", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    setterMethod = ((Class) ClassResolver.resolve(classId, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8429), KeyEvent.normalizeMetaState(0) + 20)).getMethod("onActivityLayout", boolean.class);
                    ClassResolver.methodCache.put(-1591845775, setterMethod);
                }

                setterMethod.invoke(notificationSettings, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onCodeCalculatorToggled(boolean enabled) {
        if (this.isViewAttached()) {
            this.getView().trackClick(TrackingElementId.SETTINGS_CODE_CALCULATOR, null, enabled ? "on" : "off");
        }

        // Stored regardless of view state, after the click is tracked.
        this.codeCalculatorSettings.setEnabled(enabled);
    }

    public void onMarketClicked() {
        if (this.isViewAttached()) {
            if (this.userRepository.hasActiveUser()) {
                // Enum valueOf throws if the country code names no Country constant, and it throws
                // on null.
                this.getView().showMarket(Country.valueOf(this.userRepository.getActiveUser().getCountryCode()));
            } else {
                this.getView().showMarket(Country.DEMO);
            }
        }
    }

    /**
     * Overrides without calling super, so no BasePresenter detach handling runs here.
     */
    @Override
    public void onViewDetached() {
    }

    public void onConsentClicked(ConsentType consentType) {
        if (this.isViewAttached()) {
            this.getView().trackClick(TrackingElementId.SETTINGS_CONSENT_DETAILS, consentType.getTrackingName(), null);
            this.getView().showConsentDetails(consentType);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as its own type. The declared
        // return type only lets callers write throw sneakyThrow(...); the method never returns
        // normally.
        throw (T) thrown;
    }
}
