/*
 * Wires the application's object graph as a chain of nested components. The singleton component
 * owns the application-wide bindings, retained components hang off it, activity components off
 * those, and fragment, view, view-model and view-with-fragment components hang off an activity.
 * Each child gets references to its ancestors through its builder, so it reads shared objects
 * straight from SingletonComponentImpl's provider fields instead of keeping copies. Singleton
 * objects are built on demand by a SwitchingProvider whose integer id selects a switch case. The
 * inject methods then push those objects into activities, fragments, receivers and views through
 * per-class injector helpers, in the order Builder.build, retainedComponentBuilder,
 * activityComponentBuilder, then the per-screen builders.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;
import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment;
import com.cydalia.mobiletoken.analytics.service.AnalyticsApi;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.confirm.ConfirmViewModel_HiltModules;
import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;
import com.cydalia.mobiletoken.consent.ConsentInfoActivity;
import com.cydalia.mobiletoken.consent.ConsentInfoViewModel_HiltModules;
import com.cydalia.mobiletoken.consent.ConsentPromptViewModel_HiltModules;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;
import com.cydalia.mobiletoken.enroll.view.EnrolmentCompleteFragment;
import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.enroll.view.VerifyUserIdFragment;
import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;
import com.cydalia.mobiletoken.help.view.HelpFragment;
import com.cydalia.mobiletoken.idv.IdvActivity;
import com.cydalia.mobiletoken.idv.IdvAuthenticationViewModel_HiltModules;
import com.cydalia.mobiletoken.idv.service.IdvApi;
import com.cydalia.mobiletoken.inapp.service.TokenApi;
import com.cydalia.mobiletoken.inapp.service.UserAccountsApi;
import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;
import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;
import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;
import com.cydalia.mobiletoken.inapp.view.UserIdFragment;
import com.cydalia.mobiletoken.input.view.InputPinActivity;
import com.cydalia.mobiletoken.language.view.LanguageFragment;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.main.view.MainFragment;
import com.cydalia.mobiletoken.main.view.MainViewModel_HiltModules;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment;
import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;
import com.cydalia.mobiletoken.notification.view.PushNotificationFragment;
import com.cydalia.mobiletoken.segment.view.SegmentFragment;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.settings.view.SettingsFragment;
import com.cydalia.mobiletoken.settings.view.SettingsFragmentViewModel_HiltModules;
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;
import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import com.cydalia.mobiletoken.transferuser.view.TransferToFragment;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment;
import com.cydalia.mobiletoken.utils.NetworkStateReceiver;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.ChallengeInputActivity;
import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;
import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;
import com.cydalia.mobiletoken.view.ExtraChallengeOnlineViewModel_HiltModules;
import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.OfflineChallengePinActivity;
import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;
import com.cydalia.mobiletoken.view.SplashScreen;
import com.cydalia.mobiletoken.view.VerifyCydaliaActivity;
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;
import com.cydalia.mobiletoken.view.viewmodel.MTABaseViewModel_HiltModules;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import app.CrashReporter;

/**
 * Holds no state of its own. The public way in is builder(), and each nested Impl is reached from
 * the singleton downward through the builder methods that the parent components return.
 */
public final class HiltComponents {
    /**
     * Returns a new Builder on each call; two builders share nothing, so building both gives two
     * independent singleton graphs, each with its own provider fields.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Adds the one per-activity input, the Activity, to the singleton and retained components
     * fixed at construction. The constructor is private, so instances come only from
     * RetainedComponentImpl.activityComponentBuilder.
     */
    static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;

        /**
         * Interface entry point; it delegates to create so both ways of building run the same
         * requirement check.
         */
        @Override
        public ActivityComponentContract build() {
            return create();
        }

        /**
         * Interface form of setActivity; it returns this same builder so the call can be chained
         * before build.
         */
        @Override
        public ActivityComponentBuilderContract activity(Activity activity) {
            return setActivity(activity);
        }

        private ActivityComponentBuilder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * The activity passes through Checks.checkNotNull before it is stored; calling this twice
         * keeps only the later activity.
         */
        public ActivityComponentBuilder setActivity(Activity activity) {
            this.activity = Checks.checkNotNull(activity);
            return this;
        }

        /**
         * The stored activity goes to Checks.checkBuilderRequirement first, so setActivity or
         * activity must run before build. Each call returns a new ActivityComponentImpl sharing
         * this builder's singleton and retained parents.
         */
        public AppComponents.ActivityComponent create() {
            Checks.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.singletonComponent, this.retainedComponent, this.activity);
        }
    }

    /**
     * Per-activity component with no bindings of its own: every value its inject methods hand out
     * comes from SingletonComponentImpl's providers. It passes itself to the fragment and view
     * builders it creates so they can reach activity-level lookups.
     */
    static final class ActivityComponentImpl extends AppComponents.ActivityComponent {
        /**
         * Self-reference handed to child builders, so FragmentComponentBuilder and
         * ViewComponentBuilder receive the exact ActivityComponentImpl that made them.
         */
        private final ActivityComponentImpl activityComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;

        ActivityComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                Activity activity) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * Each public inject override below only forwards to a private members method for the same
         * class. The public signature is fixed by AppComponents.ActivityComponent; the private
         * method does the work and returns the instance.
         */
        @Override
        public void injectAliasActivity(AliasActivity activity) {
            injectAliasActivityMembers(activity);
        }

        @Override
        public void injectConsentInfoActivity(ConsentInfoActivity activity) {
            injectConsentInfoActivityMembers(activity);
        }

        @Override
        public void injectCountrySelectionActivity(CountrySelectionActivity activity) {
            injectCountrySelectionActivityMembers(activity);
        }

        @Override
        public void injectIdvActivity(IdvActivity activity) {
            injectIdvActivityMembers(activity);
        }

        @Override
        public void injectInputPinActivity(InputPinActivity activity) {
            injectInputPinActivityMembers(activity);
        }

        @Override
        public void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
            injectLanguageSelectionActivityMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        @Override
        public void injectPushNotificationActivity(PushNotificationActivity activity) {
            injectPushNotificationActivityMembers(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            injectSettingsActivityMembers(activity);
        }

        @Override
        public void injectQrCodeScanActivity(QrCodeScanActivity activity) {
            injectQrCodeScanActivityMembers(activity);
        }

        @Override
        public void injectChallengeInputActivity(ChallengeInputActivity activity) {
            injectChallengeInputActivityMembers(activity);
        }

        @Override
        public void injectChallengeTemplateActivity(ChallengeTemplateActivity activity) {
            injectChallengeTemplateActivityMembers(activity);
        }

        @Override
        public void injectEnrolmentCompleteActivity(EnrolmentCompleteActivity activity) {
            injectEnrolmentCompleteActivityMembers(activity);
        }

        @Override
        public void injectExtraChallengeOnlineActivity(ExtraChallengeOnlineActivity activity) {
            injectExtraChallengeOnlineActivityMembers(activity);
        }

        /**
         * The base activity gets only the seven MTABaseActivityInjector calls, the same prefix
         * that starts every other activity method in this component.
         */
        @Override
        public void injectMTABaseActivity(MTABaseActivity activity) {
            injectMTABaseActivityMembers(activity);
        }

        @Override
        public void injectOfflineChallengePinActivity(OfflineChallengePinActivity activity) {
            injectOfflineChallengePinActivityMembers(activity);
        }

        @Override
        public void injectOfflineLoginPinActivity(OfflineLoginPinActivity activity) {
            injectOfflineLoginPinActivityMembers(activity);
        }

        /**
         * The splash screen goes through the same forwarding as the activities, with its own
         * parameter name.
         */
        @Override
        public void injectSplashScreen(SplashScreen screen) {
            injectSplashScreenMembers(screen);
        }

        @Override
        public void injectVerifyCydaliaActivity(VerifyCydaliaActivity activity) {
            injectVerifyCydaliaActivityMembers(activity);
        }

        @Override
        public void injectVerifyCydaliaInstruction(VerifyCydaliaInstruction instruction) {
            injectVerifyCydaliaInstructionMembers(instruction);
        }

        /**
         * Builds a new factory object on every call, pairing the key map from getViewModelKeys
         * with a new ViewModelComponentBuilder bound to this activity's singleton and retained
         * parents. Fragments reach this same method through
         * FragmentComponentImpl.viewModelFactoryFactory.
         */
        @Override
        public ViewModelFactories.FactoryFactory viewModelFactoryFactory() {
            return FactoryFactoryCreator.create(getViewModelKeys(),
                    new ViewModelComponentBuilder(this.singletonComponent, this.retainedComponent));
        }

        /**
         * Lists the eight view models this activity may request, each keyed by its lazy class-key
         * name with a Boolean from the matching KeyModule.provide. The entries mirror
         * ViewModelComponentImpl.getViewModelMap one for one, so a view model added to one map
         * needs a matching entry in the other. The capacity of 8 matches the eight put calls, and
         * the map is rebuilt on each call.
         */
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyKeyMap.of(KeyMapBuilder.withCapacity(8)
                    .put(ConfirmKeyModuleKey.lazyClassKeyName,
                    ConfirmViewModel_HiltModules.KeyModule.provide())
                    .put(ConsentInfoKeyModuleKey.lazyClassKeyName,
                    ConsentInfoViewModel_HiltModules.KeyModule.provide())
                    .put(ConsentPromptKeyModuleKey.lazyClassKeyName,
                    ConsentPromptViewModel_HiltModules.KeyModule.provide())
                    .put(ExtraChallengeOnlineKeyModuleKey.lazyClassKeyName,
                    ExtraChallengeOnlineViewModel_HiltModules.KeyModule.provide())
                    .put(IdvAuthenticationKeyModuleKey.lazyClassKeyName,
                    IdvAuthenticationViewModel_HiltModules.KeyModule.provide())
                    .put(MtaBaseKeyModuleKey.lazyClassKeyName,
                    MTABaseViewModel_HiltModules.KeyModule.provide())
                    .put(MainKeyModuleKey.lazyClassKeyName,
                    MainViewModel_HiltModules.KeyModule.provide())
                    .put(SettingsFragmentKeyModuleKey.lazyClassKeyName,
                    SettingsFragmentViewModel_HiltModules.KeyModule.provide()).build());
        }

        /**
         * Each call returns a new builder that carries this activity component, so every fragment
         * hosted by this activity resolves activity-level lookups through it.
         */
        @Override
        public FragmentComponentBuilderContract fragmentComponentBuilder() {
            return new FragmentComponentBuilder(this.singletonComponent, this.retainedComponent, this.activityComponent);
        }

        /**
         * Same as the fragment builder, but for views attached directly to the activity; each call
         * makes a new builder.
         */
        @Override
        public ViewComponentBuilderContract viewComponentBuilder() {
            return new ViewComponentBuilder(this.singletonComponent, this.retainedComponent, this.activityComponent);
        }

        /**
         * Base injection shared by every activity method here: seven MTABaseActivityInjector calls
         * in a fixed order (event bus, app settings, data store, app config, screen security,
         * session manager, crash reporter). Each value is read from the singleton provider at call
         * time, so the first injected activity may trigger building these objects. This activity
         * needs nothing beyond them.
         */
        private AliasActivity injectAliasActivityMembers(AliasActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            return activity;
        }

        /**
         * After the base seven, ConsentInfoActivityInjector receives the event bus a second time;
         * both calls read the same singleton eventBus provider.
         */
        private ConsentInfoActivity injectConsentInfoActivityMembers(ConsentInfoActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            ConsentInfoActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            return activity;
        }

        /**
         * Base injections first, then three for the subclass. tokenManager.get here may be the
         * first request for that binding, which runs SwitchingProvider case 7 and in turn asks for
         * keyStoreHelper, channelManager, notificationHelper, dataStore, pushRegistration,
         * appConfig, connectivityMonitor and crashReporter.
         */
        private CountrySelectionActivity injectCountrySelectionActivityMembers(CountrySelectionActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            CountrySelectionActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            CountrySelectionActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            CountrySelectionActivityInjector.injectTokenManager(activity, this.singletonComponent.tokenManager.get());
            return activity;
        }

        /**
         * Only the base seven injections run for this activity.
         */
        private IdvActivity injectIdvActivityMembers(IdvActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            return activity;
        }

        /**
         * After the base set, adds pinValidator (case 45, built from secureStorage) and
         * biometricHelper (case 47, built from the application context and dataStore), plus data
         * store and app config again through its own injector.
         */
        private InputPinActivity injectInputPinActivityMembers(InputPinActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            InputPinActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            InputPinActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            InputPinActivityInjector.injectPinValidator(activity, this.singletonComponent.pinValidator.get());
            InputPinActivityInjector.injectBiometricHelper(activity, this.singletonComponent.biometricHelper.get());
            return activity;
        }

        /**
         * Adds app settings and the token manager after the base injections; the token manager is
         * the same singleton provider the country and enrolment screens use.
         */
        private LanguageSelectionActivity injectLanguageSelectionActivityMembers(LanguageSelectionActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            LanguageSelectionActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            LanguageSelectionActivityInjector.injectTokenManager(activity, this.singletonComponent.tokenManager.get());
            return activity;
        }

        /**
         * MainActivityInjector receives data store, app settings and app config again after the
         * base seven, all from the same singleton providers.
         */
        private MainActivity injectMainActivityMembers(MainActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            MainActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MainActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MainActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            return activity;
        }

        /**
         * Adds configurationChecker, which case 48 builds from resourceProvider, clockSource and
         * deviceRegistration.
         */
        private PushNotificationActivity injectPushNotificationActivityMembers(PushNotificationActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            PushNotificationActivityInjector.injectConfigurationChecker(activity,
                    this.singletonComponent.configurationChecker.get());
            return activity;
        }

        /**
         * Only the base seven injections run here.
         */
        private SettingsActivity injectSettingsActivityMembers(SettingsActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            return activity;
        }

        /**
         * Adds deviceInfo, whose object case 11 creates through a reflectively resolved
         * no-argument constructor, then the event bus and clockSource (case 49, no dependencies).
         */
        private QrCodeScanActivity injectQrCodeScanActivityMembers(QrCodeScanActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            QrCodeScanActivityInjector.injectDeviceInfo(activity, this.singletonComponent.deviceInfo.get());
            QrCodeScanActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            QrCodeScanActivityInjector.injectClockSource(activity, this.singletonComponent.clockSource.get());
            return activity;
        }

        /**
         * Adds channelCrypto, typed Object because case 30 creates it through a reflectively
         * resolved constructor; the injector receives it untyped.
         */
        private ChallengeInputActivity injectChallengeInputActivityMembers(ChallengeInputActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            ChallengeInputActivityInjector.injectChannelCrypto(activity, this.singletonComponent.channelCrypto.get());
            return activity;
        }

        /**
         * Adds app config, pinValidator and the session manager again through
         * ChallengeTemplateActivityInjector, after the base seven have already set the session
         * manager once.
         */
        private ChallengeTemplateActivity injectChallengeTemplateActivityMembers(ChallengeTemplateActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            ChallengeTemplateActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            ChallengeTemplateActivityInjector.injectPinValidator(activity, this.singletonComponent.pinValidator.get());
            ChallengeTemplateActivityInjector.injectSessionManager(activity,
                    this.singletonComponent.sessionManager.get());
            return activity;
        }

        /**
         * Adds only the token manager after the base injections.
         */
        private EnrolmentCompleteActivity injectEnrolmentCompleteActivityMembers(EnrolmentCompleteActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            EnrolmentCompleteActivityInjector.injectTokenManager(activity, this.singletonComponent.tokenManager.get());
            return activity;
        }

        /**
         * Adds configurationChecker, data store and app config after the base seven.
         */
        private ExtraChallengeOnlineActivity injectExtraChallengeOnlineActivityMembers(ExtraChallengeOnlineActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            ExtraChallengeOnlineActivityInjector.injectConfigurationChecker(activity,
                    this.singletonComponent.configurationChecker.get());
            ExtraChallengeOnlineActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            ExtraChallengeOnlineActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            return activity;
        }

        /**
         * Plain base injection with no subclass step.
         */
        private MTABaseActivity injectMTABaseActivityMembers(MTABaseActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            return activity;
        }

        /**
         * Adds pinValidator; case 45 builds it from secureStorage (case 9), which needs
         * cipherProvider, appConfig and dataStore.
         */
        private OfflineChallengePinActivity injectOfflineChallengePinActivityMembers(OfflineChallengePinActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            OfflineChallengePinActivityInjector.injectPinValidator(activity, this.singletonComponent.pinValidator.get());
            return activity;
        }

        /**
         * Same shape as the offline challenge screen: the base seven, then pinValidator.
         */
        private OfflineLoginPinActivity injectOfflineLoginPinActivityMembers(OfflineLoginPinActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            OfflineLoginPinActivityInjector.injectPinValidator(activity, this.singletonComponent.pinValidator.get());
            return activity;
        }

        /**
         * The heaviest activity injection: nine SplashScreenInjector calls follow the base seven,
         * including versionChecker, integrityChecker, cipherProvider, channelCrypto and
         * pushRegistration. The first splash injection can therefore build a large share of the
         * singleton graph; integrityChecker (case 53) alone needs screenSecurity, keyguardChecker,
         * appConfig and versionChecker.
         */
        private SplashScreen injectSplashScreenMembers(SplashScreen screen) {
            MTABaseActivityInjector.injectEventBus(screen, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(screen, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(screen, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(screen, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(screen, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(screen, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(screen, this.singletonComponent.crashReporter.get());
            SplashScreenInjector.injectAppSettings(screen, this.singletonComponent.appSettings.get());
            SplashScreenInjector.injectDataStore(screen, this.singletonComponent.dataStore.get());
            SplashScreenInjector.injectAppConfig(screen, this.singletonComponent.appConfig.get());
            SplashScreenInjector.injectVersionChecker(screen, this.singletonComponent.versionChecker.get());
            SplashScreenInjector.injectConfigurationChecker(screen, this.singletonComponent.configurationChecker.get());
            SplashScreenInjector.injectIntegrityChecker(screen, this.singletonComponent.integrityChecker.get());
            SplashScreenInjector.injectChannelCrypto(screen, this.singletonComponent.channelCrypto.get());
            SplashScreenInjector.injectCipherProvider(screen, this.singletonComponent.cipherProvider.get());
            SplashScreenInjector.injectPushRegistration(screen, this.singletonComponent.pushRegistration.get());
            return screen;
        }

        /**
         * Adds pinValidator and data store after the base seven.
         */
        private VerifyCydaliaActivity injectVerifyCydaliaActivityMembers(VerifyCydaliaActivity activity) {
            MTABaseActivityInjector.injectEventBus(activity, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(activity, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(activity, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(activity, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(activity, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(activity, this.singletonComponent.crashReporter.get());
            VerifyCydaliaActivityInjector.injectPinValidator(activity, this.singletonComponent.pinValidator.get());
            VerifyCydaliaActivityInjector.injectDataStore(activity, this.singletonComponent.dataStore.get());
            return activity;
        }

        /**
         * Adds only the data store after the base seven.
         */
        private VerifyCydaliaInstruction injectVerifyCydaliaInstructionMembers(VerifyCydaliaInstruction instruction) {
            MTABaseActivityInjector.injectEventBus(instruction, this.singletonComponent.eventBus.get());
            MTABaseActivityInjector.injectAppSettings(instruction, this.singletonComponent.appSettings.get());
            MTABaseActivityInjector.injectDataStore(instruction, this.singletonComponent.dataStore.get());
            MTABaseActivityInjector.injectAppConfig(instruction, this.singletonComponent.appConfig.get());
            MTABaseActivityInjector.injectScreenSecurity(instruction, this.singletonComponent.screenSecurity.get());
            MTABaseActivityInjector.injectSessionManager(instruction, this.singletonComponent.sessionManager.get());
            MTABaseActivityInjector.injectCrashReporter(instruction, this.singletonComponent.crashReporter.get());
            VerifyCydaliaInstructionInjector.injectDataStore(instruction, this.singletonComponent.dataStore.get());
            return instruction;
        }
    }

    /**
     * Builds the activity-retained component from one required input, the RetainedStateHolder. The
     * constructor is private, so instances come only from
     * SingletonComponentImpl.retainedComponentBuilder.
     */
    static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        private RetainedStateHolder savedStateHandleHolder;
        private final SingletonComponentImpl singletonComponent;

        /**
         * Interface form of setSavedStateHandleHolder; it returns this builder for chaining.
         */
        @Override
        public RetainedComponentBuilderContract savedStateHandleHolder(RetainedStateHolder holder) {
            return setSavedStateHandleHolder(holder);
        }

        /**
         * Delegates to create, so the holder requirement is checked on this path as well.
         */
        @Override
        public RetainedComponentContract build() {
            return create();
        }

        private RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /**
         * The holder passes through Checks.checkNotNull before it is kept.
         */
        public RetainedComponentBuilder setSavedStateHandleHolder(RetainedStateHolder holder) {
            this.savedStateHandleHolder = Checks.checkNotNull(holder);
            return this;
        }

        /**
         * The holder goes to Checks.checkBuilderRequirement before the component is made, so it
         * must be set before build; each call yields a new RetainedComponentImpl.
         */
        public AppComponents.RetainedComponent create() {
            Checks.checkBuilderRequirement(this.savedStateHandleHolder, RetainedStateHolder.class);
            return new RetainedComponentImpl(this.singletonComponent, this.savedStateHandleHolder);
        }
    }

    /**
     * Sits between the singleton and activity components. Its only binding is the retained
     * lifecycle, and it passes itself to every ActivityComponentBuilder it creates.
     */
    static final class RetainedComponentImpl extends AppComponents.RetainedComponent {
        DependencyProvider<RetainedLifecycle> retainedLifecycleProvider;
        private final RetainedComponentImpl retainedComponent = this;
        private final SingletonComponentImpl singletonComponent;

        RetainedComponentImpl(SingletonComponentImpl singletonComponent, RetainedStateHolder holder) {
            this.singletonComponent = singletonComponent;
            initialize(holder);
        }

        /**
         * Wraps a SwitchingProvider with id 0 in CachedProvider. No get is called here, so the
         * lifecycle object is not built during construction but only when
         * activityRetainedLifecycle asks for it.
         */
        private void initialize(RetainedStateHolder holder) {
            this.retainedLifecycleProvider = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent,
                    this.retainedComponent, 0));
        }

        /**
         * A new builder on every call, each tied to this retained component and the shared
         * singleton.
         */
        @Override
        public ActivityComponentBuilderContract activityComponentBuilder() {
            return new HiltComponents.ActivityComponentBuilder(this.singletonComponent, this.retainedComponent);
        }

        /**
         * Reads through the CachedProvider set in initialize; the constructor has already run
         * initialize, so the field is never null here.
         */
        @Override
        public RetainedLifecycle activityRetainedLifecycle() {
            return this.retainedLifecycleProvider.get();
        }

        /**
         * Selects the binding by id, as the singleton's SwitchingProvider does; this component
         * defines only id 0, which returns RetainedLifecycleModule.provide() cast unchecked to T.
         */
        static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final RetainedComponentImpl retainedComponent;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                    int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // An id other than 0 means the provider was built with an id this switch does not
                // handle; the AssertionError reports that at the first get instead of returning a
                // wrong object.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                return (T) RetainedLifecycleModule.provide();
            }
        }
    }

    /**
     * Entry builder for the whole graph. ApplicationContextModule is its only input, and every
     * later Context lookup goes through that module via contextModuleOf.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {}

        /**
         * The module passes through Checks.checkNotNull; a second call replaces the first module.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = Checks.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked by Checks.checkBuilderRequirement first, so
         * applicationContextModule must be called before build. Each build makes a separate
         * SingletonComponentImpl with its own providers.
         */
        public AppComponents.SingletonComponent build() {
            Checks.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new SingletonComponentImpl(this.applicationContextModule);
        }
    }

    /**
     * Builds a per-fragment component from one required Fragment plus the three ancestor
     * components; the private constructor limits creation to
     * ActivityComponentImpl.fragmentComponentBuilder.
     */
    static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Interface form of setFragment, returning this builder for chaining.
         */
        @Override
        public FragmentComponentBuilderContract fragment(Fragment fragment) {
            return setFragment(fragment);
        }

        /**
         * Delegates to create so the interface path runs the fragment requirement check too.
         */
        @Override
        public FragmentComponentContract build() {
            return create();
        }

        private FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The fragment passes through Checks.checkNotNull before it is stored.
         */
        public FragmentComponentBuilder setFragment(Fragment fragment) {
            this.fragment = Checks.checkNotNull(fragment);
            return this;
        }

        /**
         * The fragment is checked by Checks.checkBuilderRequirement, so it must be set before
         * build; every call creates a new FragmentComponentImpl.
         */
        public AppComponents.FragmentComponent create() {
            Checks.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.singletonComponent, this.retainedComponent, this.activityComponent,
                    this.fragment);
        }
    }

    /**
     * Per-fragment component. It owns one binding of its own, the push-notification presenter,
     * builds a few use cases anew on each call, and otherwise reads everything from the singleton.
     */
    static final class FragmentComponentImpl extends AppComponents.FragmentComponent {
        /**
         * Assigned in initialize, which the constructor calls, so it is set before any inject
         * method reads it. Because it is an instance field, each fragment component has its own
         * presenter provider.
         */
        DependencyProvider<PushNotificationPresenter> pushNotificationPresenter;
        private final FragmentComponentImpl fragmentComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;

        FragmentComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        /**
         * Not wrapped in any provider: each call makes a new TokenUseCase from the singleton user
         * and token services and MainDispatcherModule.provide(). directSignUseCase calls it, so
         * each DirectSignUseCase gets its own TokenUseCase.
         */
        TokenUseCase tokenUseCase() {
            return new TokenUseCase(this.singletonComponent.userService.get(), this.singletonComponent.tokenService.get(),
                    MainDispatcherModule.provide());
        }

        /**
         * Also built anew on every call. Building one pulls userService, deviceRegistration (case
         * 50: restClient and deviceInfo), userAccountsService, appConfig and deviceIdProvider from
         * the singleton, then a new TokenUseCase, with the main dispatcher passed last.
         */
        DirectSignUseCase directSignUseCase() {
            return new DirectSignUseCase(this.singletonComponent.userService.get(),
                    this.singletonComponent.deviceRegistration.get(),
                    this.singletonComponent.userAccountsService.get(),
                    this.singletonComponent.appConfig.get(),
                    this.singletonComponent.deviceIdProvider.get(), tokenUseCase(),
                    MainDispatcherModule.provide());
        }

        /**
         * Returns Object because the concrete class is found by reflection. The constructor taking
         * (AccountRepository, DataStore, TaskDispatcher) is looked up in ClassResolver.cache under
         * key 292926505, and only on a miss is the class resolved and the constructor stored.
         * ViewModelComponentImpl.accountUseCase uses the same key and parameter types, so
         * whichever runs first fills the entry the other reuses. The IO dispatcher is passed here,
         * not the main one.
         */
        Object accountUseCase() {
            try {
                // The dependencies are fetched before the inner try, so a failure while building
                // them reaches the outer catch directly and skips the cause unwrapping below.
                AccountRepository accountRepository = this.singletonComponent.accountRepository.get();
                DataStore dataStore = this.singletonComponent.dataStore.get();
                TaskDispatcher dispatcher = IoDispatcherModule.provide();
                try {
                    // Arguments must follow the parameter list given to getDeclaredConstructor,
                    // since newInstance matches them by position.
                    Object[] args = {accountRepository, dataStore, dispatcher};
                    // Looks up the constructor reflectively once and caches it.
                    Object constructor = ClassResolver.cache.get(292926505);
                    // On a cache hit none of the resolve arguments are computed and control goes
                    // straight to newInstance.
                    if (constructor == null) {
                        // The three arguments for ClassResolver.resolve are computed from Android
                        // platform calls on constant inputs; they are used only for that call.
                        int i = 108 - Drawable.resolveOpacity(0, 0);
                        char c = (char) Color.green(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The parameter types listed here must match the args array in type and
                        // order; a mismatch makes getDeclaredConstructor throw, and that exception
                        // is rethrown itself when it carries no cause.
                        constructor = ((Class) ClassResolver.resolve(i, c,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14))
                                .getDeclaredConstructor(AccountRepository.class,
                                DataStore.class, TaskDispatcher.class);
                        // Saves the constructor so later calls from either accountUseCase skip
                        // resolution.
                        ClassResolver.cache.put(292926505, constructor);
                    }
                    // Constructor.newInstance wraps any exception thrown inside the constructor in
                    // InvocationTargetException, which the catch below unwraps.
                    return ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    // Any throwable that carries a cause is replaced by that cause, so callers see
                    // the constructor's own exception rather than the reflection wrapper; a
                    // throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the throwable unchanged, checked or not, without this
                // method declaring it; the throw keyword is only there for the compiler, because
                // sneakyThrow never returns.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets up the only per-fragment binding; its SwitchingProvider handles id 0 alone, and
         * nothing is constructed until an inject method calls get.
         */
        private void initialize(Fragment fragment) {
            this.pushNotificationPresenter = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent,
                    this.retainedComponent, this.activityComponent, this.fragmentComponent, 0));
        }

        /**
         * As in the activity component, each public inject override forwards to a private members
         * method that does the work and returns the fragment.
         */
        @Override
        public void injectCreateAliasFragment(CreateAliasFragment fragment) {
            injectCreateAliasFragmentMembers(fragment);
        }

        @Override
        public void injectUpdateAliasFragment(UpdateAliasFragment fragment) {
            injectUpdateAliasFragmentMembers(fragment);
        }

        @Override
        public void injectCommonDialogFragment(CommonDialogFragment fragment) {
            injectCommonDialogFragmentMembers(fragment);
        }

        @Override
        public void injectConfirmFragment(ConfirmFragment fragment) {
            injectConfirmFragmentMembers(fragment);
        }

        @Override
        public void injectStatusFragment(StatusFragment fragment) {
            injectStatusFragmentMembers(fragment);
        }

        @Override
        public void injectActivationCodeChannelFragment(ActivationCodeChannelFragment fragment) {
            injectActivationCodeChannelFragmentMembers(fragment);
        }

        @Override
        public void injectActivationCodeFragment(ActivationCodeFragment fragment) {
            injectActivationCodeFragmentMembers(fragment);
        }

        @Override
        public void injectActivationCodeOrderCnFragment(ActivationCodeOrderCnFragment fragment) {
            injectActivationCodeOrderCnFragmentMembers(fragment);
        }

        @Override
        public void injectActivationCodeOrderFragment(ActivationCodeOrderFragment fragment) {
            injectActivationCodeOrderFragmentMembers(fragment);
        }

        @Override
        public void injectEnrolmentCompleteFragment(EnrolmentCompleteFragment fragment) {
            injectEnrolmentCompleteFragmentMembers(fragment);
        }

        @Override
        public void injectInfoFragment(InfoFragment fragment) {
            injectInfoFragmentMembers(fragment);
        }

        @Override
        public void injectTemporaryPinInputFragment(TemporaryPinInputFragment fragment) {
            injectTemporaryPinInputFragmentMembers(fragment);
        }

        @Override
        public void injectUserPinInputFragment(UserPinInputFragment fragment) {
            injectUserPinInputFragmentMembers(fragment);
        }

        @Override
        public void injectVerifyUserIdFragment(VerifyUserIdFragment fragment) {
            injectVerifyUserIdFragmentMembers(fragment);
        }

        @Override
        public void injectBiometricSetupFragment(BiometricSetupFragment fragment) {
            injectBiometricSetupFragmentMembers(fragment);
        }

        @Override
        public void injectHelpFragment(HelpFragment fragment) {
            injectHelpFragmentMembers(fragment);
        }

        @Override
        public void injectNasaAuthenticationFragment(NasaAuthenticationFragment fragment) {
            injectNasaAuthenticationFragmentMembers(fragment);
        }

        @Override
        public void injectNasaDirectSignFragment(NasaDirectSignFragment fragment) {
            injectNasaDirectSignFragmentMembers(fragment);
        }

        @Override
        public void injectSecondChannelSelectionFragment(SecondChannelSelectionFragment fragment) {
            injectSecondChannelSelectionFragmentMembers(fragment);
        }

        @Override
        public void injectUserIdFragment(UserIdFragment fragment) {
            injectUserIdFragmentMembers(fragment);
        }

        /**
         * Two different UserIdFragment classes are injected here. This one is the transfer-user
         * variant, named in full so it does not clash with the imported in-app UserIdFragment.
         */
        @Override
        public void injectTransferUserIdFragment(com.cydalia.mobiletoken.transferuser.view.UserIdFragment fragment) {
            injectTransferUserIdFragmentMembers(fragment);
        }

        @Override
        public void injectMessageFragment(MessageFragment fragment) {
            injectMessageFragmentMembers(fragment);
        }

        @Override
        public void injectLanguageFragment(LanguageFragment fragment) {
            injectLanguageFragmentMembers(fragment);
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
            injectMainFragmentMembers(fragment);
        }

        @Override
        public void injectMethodSelectionFragment(MethodSelectionFragment fragment) {
            injectMethodSelectionFragmentMembers(fragment);
        }

        @Override
        public void injectPushNotificationFragment(PushNotificationFragment fragment) {
            injectPushNotificationFragmentMembers(fragment);
        }

        @Override
        public void injectSegmentFragment(SegmentFragment fragment) {
            injectSegmentFragmentMembers(fragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectUserSettingsFragment(UserSettingsFragment fragment) {
            injectUserSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectNoticeFragment(NoticeFragment fragment) {
            injectNoticeFragmentMembers(fragment);
        }

        @Override
        public void injectTransferFromFragment(TransferFromFragment fragment) {
            injectTransferFromFragmentMembers(fragment);
        }

        @Override
        public void injectOverviewFragment(OverviewFragment fragment) {
            injectOverviewFragmentMembers(fragment);
        }

        @Override
        public void injectDetailsFragment(DetailsFragment fragment) {
            injectDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectTransferToFragment(TransferToFragment fragment) {
            injectTransferToFragmentMembers(fragment);
        }

        @Override
        public void injectUserManagerFragment(UserManagerFragment fragment) {
            injectUserManagerFragmentMembers(fragment);
        }

        /**
         * Delegates to the host activity's component, so fragment view models use the same eight
         * keys and a ViewModelComponentBuilder with the same singleton and retained parents as the
         * activity's own.
         */
        @Override
        public ViewModelFactories.FactoryFactory viewModelFactoryFactory() {
            return this.activityComponent.viewModelFactoryFactory();
        }

        /**
         * Each call returns a new builder carrying all four ancestors, including this fragment
         * component.
         */
        @Override
        public ViewWithFragmentComponentBuilderContract viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(this.singletonComponent, this.retainedComponent,
                    this.activityComponent, this.fragmentComponent);
        }

        /**
         * Every fragment method here except the common dialog's starts with the same four
         * BaseFragmentInjector calls: event bus, app config, session manager, crash reporter.
         * After them AliasFragmentInjector runs, then CreateAliasFragmentInjector, so the base
         * class is injected before the subclass.
         */
        private CreateAliasFragment injectCreateAliasFragmentMembers(CreateAliasFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            AliasFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            AliasFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            CreateAliasFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            CreateAliasFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Same alias prefix as creation, then its own injector adds the event bus, data store and
         * featureFlags (case 54, FeatureFlagsModule.provide with no dependencies).
         */
        private UpdateAliasFragment injectUpdateAliasFragmentMembers(UpdateAliasFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            AliasFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            AliasFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            UpdateAliasFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            UpdateAliasFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            UpdateAliasFragmentInjector.injectFeatureFlags(fragment, this.singletonComponent.featureFlags.get());
            return fragment;
        }

        /**
         * The only fragment method that skips the BaseFragmentInjector prefix: it injects just app
         * config and the session manager through its own injector.
         */
        private CommonDialogFragment injectCommonDialogFragmentMembers(CommonDialogFragment fragment) {
            CommonDialogFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            CommonDialogFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            return fragment;
        }

        /**
         * Thirteen ConfirmFragmentInjector calls follow the base four. biometricSetupManager comes
         * from case 56, built from dataStore, biometricHelper and crashReporter, and
         * clipboardHelper from case 55, built from the context and appConfig.
         */
        private ConfirmFragment injectConfirmFragmentMembers(ConfirmFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ConfirmFragmentInjector.injectResourceProvider(fragment, this.singletonComponent.resourceProvider.get());
            ConfirmFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            ConfirmFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            ConfirmFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            ConfirmFragmentInjector.injectDeviceRegistration(fragment, this.singletonComponent.deviceRegistration.get());
            ConfirmFragmentInjector.injectConfigurationChecker(fragment,
                    this.singletonComponent.configurationChecker.get());
            ConfirmFragmentInjector.injectClipboardHelper(fragment, this.singletonComponent.clipboardHelper.get());
            ConfirmFragmentInjector.injectIntegrityChecker(fragment, this.singletonComponent.integrityChecker.get());
            ConfirmFragmentInjector.injectFeatureFlags(fragment, this.singletonComponent.featureFlags.get());
            ConfirmFragmentInjector.injectPinValidator(fragment, this.singletonComponent.pinValidator.get());
            ConfirmFragmentInjector.injectChannelCrypto(fragment, this.singletonComponent.channelCrypto.get());
            ConfirmFragmentInjector.injectBiometricHelper(fragment, this.singletonComponent.biometricHelper.get());
            ConfirmFragmentInjector.injectBiometricSetupManager(fragment,
                    this.singletonComponent.biometricSetupManager.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private StatusFragment injectStatusFragmentMembers(StatusFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Adds app config once more through its own injector after the base four.
         */
        private ActivationCodeChannelFragment injectActivationCodeChannelFragmentMembers(ActivationCodeChannelFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ActivationCodeChannelFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            return fragment;
        }

        /**
         * Adds the token manager, app config, data store and event bus through its own injector,
         * the last two repeating values the base step already set.
         */
        private ActivationCodeFragment injectActivationCodeFragmentMembers(ActivationCodeFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ActivationCodeFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            ActivationCodeFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            ActivationCodeFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            ActivationCodeFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            return fragment;
        }

        /**
         * Adds data store, the token manager and the event bus after the base four.
         */
        private ActivationCodeOrderCnFragment injectActivationCodeOrderCnFragmentMembers(ActivationCodeOrderCnFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ActivationCodeOrderCnFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            ActivationCodeOrderCnFragmentInjector.injectTokenManager(fragment,
                    this.singletonComponent.tokenManager.get());
            ActivationCodeOrderCnFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            return fragment;
        }

        /**
         * Adds reEnrolmentService (case 57 wraps reEnrolmentApi, case 58, which is built from
         * restClient, case 38), plus data store, app config, token manager, crash reporter and
         * event bus.
         */
        private ActivationCodeOrderFragment injectActivationCodeOrderFragmentMembers(ActivationCodeOrderFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ActivationCodeOrderFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            ActivationCodeOrderFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            ActivationCodeOrderFragmentInjector.injectReEnrolmentService(fragment,
                    this.singletonComponent.reEnrolmentService.get());
            ActivationCodeOrderFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            ActivationCodeOrderFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            ActivationCodeOrderFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            return fragment;
        }

        /**
         * Adds only the token manager after the base four.
         */
        private EnrolmentCompleteFragment injectEnrolmentCompleteFragmentMembers(EnrolmentCompleteFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            EnrolmentCompleteFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private InfoFragment injectInfoFragmentMembers(InfoFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Six calls on its own injector after the base four, ending with pinValidator and the
         * token manager.
         */
        private TemporaryPinInputFragment injectTemporaryPinInputFragmentMembers(TemporaryPinInputFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            TemporaryPinInputFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            TemporaryPinInputFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            TemporaryPinInputFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            TemporaryPinInputFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            TemporaryPinInputFragmentInjector.injectPinValidator(fragment, this.singletonComponent.pinValidator.get());
            TemporaryPinInputFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Adds pinHasher (case 59, from secureStorage) and deviceSecurity (case 43, from
         * keyguardChecker, appConfig and gson) with the event bus, data store, feature flags, pin
         * validator and token manager.
         */
        private UserPinInputFragment injectUserPinInputFragmentMembers(UserPinInputFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            UserPinInputFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            UserPinInputFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            UserPinInputFragmentInjector.injectFeatureFlags(fragment, this.singletonComponent.featureFlags.get());
            UserPinInputFragmentInjector.injectPinValidator(fragment, this.singletonComponent.pinValidator.get());
            UserPinInputFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            UserPinInputFragmentInjector.injectPinHasher(fragment, this.singletonComponent.pinHasher.get());
            UserPinInputFragmentInjector.injectDeviceSecurity(fragment, this.singletonComponent.deviceSecurity.get());
            return fragment;
        }

        /**
         * Adds data store, userService (case 42, built from restClient) and the token manager.
         */
        private VerifyUserIdFragment injectVerifyUserIdFragmentMembers(VerifyUserIdFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            VerifyUserIdFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            VerifyUserIdFragmentInjector.injectUserService(fragment, this.singletonComponent.userService.get());
            VerifyUserIdFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Adds featureFlags and biometricHelper after the base four.
         */
        private BiometricSetupFragment injectBiometricSetupFragmentMembers(BiometricSetupFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            BiometricSetupFragmentInjector.injectFeatureFlags(fragment, this.singletonComponent.featureFlags.get());
            BiometricSetupFragmentInjector.injectBiometricHelper(fragment, this.singletonComponent.biometricHelper.get());
            return fragment;
        }

        /**
         * Adds the event bus, app config and app settings through its own injector.
         */
        private HelpFragment injectHelpFragmentMembers(HelpFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            HelpFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            HelpFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            HelpFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            return fragment;
        }

        /**
         * Adds transferService, whose case 60 needs userService, signingService, tokenManager and
         * pinValidator; signingService (case 61) in turn needs restClient, deviceInfo, httpClient,
         * clockSource, appConfig and tokenService.
         */
        private NasaAuthenticationFragment injectNasaAuthenticationFragmentMembers(NasaAuthenticationFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            NasaAuthenticationFragmentInjector.injectClockSource(fragment, this.singletonComponent.clockSource.get());
            NasaAuthenticationFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            NasaAuthenticationFragmentInjector.injectPinValidator(fragment, this.singletonComponent.pinValidator.get());
            NasaAuthenticationFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            NasaAuthenticationFragmentInjector.injectTransferService(fragment,
                    this.singletonComponent.transferService.get());
            return fragment;
        }

        /**
         * The only fragment here that takes values from this component's own factory methods:
         * directSignUseCase and accountUseCase each build a new object for this one injection. If
         * accountUseCase throws, the injections above it have already run.
         */
        private NasaDirectSignFragment injectNasaDirectSignFragmentMembers(NasaDirectSignFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            NasaDirectSignFragmentInjector.injectClockSource(fragment, this.singletonComponent.clockSource.get());
            NasaDirectSignFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            NasaDirectSignFragmentInjector.injectSigningService(fragment, this.singletonComponent.signingService.get());
            NasaDirectSignFragmentInjector.injectUserService(fragment, this.singletonComponent.userService.get());
            // A new DirectSignUseCase, with its own new TokenUseCase, is built just for this
            // injection.
            NasaDirectSignFragmentInjector.injectDirectSignUseCase(fragment, directSignUseCase());
            NasaDirectSignFragmentInjector.injectPinValidator(fragment, this.singletonComponent.pinValidator.get());
            NasaDirectSignFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            // Goes through the reflective accountUseCase, so a constructor failure surfaces here
            // as the constructor's own exception.
            NasaDirectSignFragmentInjector.injectAccountUseCase(fragment, accountUseCase());
            return fragment;
        }

        /**
         * Adds only the token manager after the base four.
         */
        private SecondChannelSelectionFragment injectSecondChannelSelectionFragmentMembers(SecondChannelSelectionFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            SecondChannelSelectionFragmentInjector.injectTokenManager(fragment,
                    this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * The in-app user-id screen gets the base four plus the token manager.
         */
        private UserIdFragment injectUserIdFragmentMembers(UserIdFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            UserIdFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * The transfer-user variant gets the base four plus the data store; unlike the in-app
         * variant it takes no token manager.
         */
        private com.cydalia.mobiletoken.transferuser.view.UserIdFragment injectTransferUserIdFragmentMembers(com.cydalia.mobiletoken.transferuser.view.UserIdFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            TransferUserIdFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private MessageFragment injectMessageFragmentMembers(MessageFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Adds the event bus, app settings and data store through its own injector.
         */
        private LanguageFragment injectLanguageFragmentMembers(LanguageFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            LanguageFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            LanguageFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            LanguageFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            return fragment;
        }

        /**
         * The largest injection in this component: sixteen MainFragmentInjector calls follow the
         * base four, so the first main-screen injection can build much of the singleton graph,
         * including tokenManager (case 7) and integrityChecker (case 53). The event bus, app
         * config, session manager and crash reporter reach it both through the base injector and
         * through its own.
         */
        private MainFragment injectMainFragmentMembers(MainFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            MainFragmentInjector.injectResourceProvider(fragment, this.singletonComponent.resourceProvider.get());
            MainFragmentInjector.injectGson(fragment, this.singletonComponent.gson.get());
            MainFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            MainFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            MainFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            MainFragmentInjector.injectConfigurationChecker(fragment, this.singletonComponent.configurationChecker.get());
            MainFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            MainFragmentInjector.injectAppState(fragment, this.singletonComponent.appState.get());
            MainFragmentInjector.injectClipboardHelper(fragment, this.singletonComponent.clipboardHelper.get());
            MainFragmentInjector.injectKeyguardChecker(fragment, this.singletonComponent.keyguardChecker.get());
            MainFragmentInjector.injectDeviceSecurity(fragment, this.singletonComponent.deviceSecurity.get());
            MainFragmentInjector.injectIntegrityChecker(fragment, this.singletonComponent.integrityChecker.get());
            MainFragmentInjector.injectChannelCrypto(fragment, this.singletonComponent.channelCrypto.get());
            MainFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            MainFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            MainFragmentInjector.injectBiometricHelper(fragment, this.singletonComponent.biometricHelper.get());
            return fragment;
        }

        /**
         * Adds deviceSecurity and the token manager after the base four.
         */
        private MethodSelectionFragment injectMethodSelectionFragmentMembers(MethodSelectionFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            MethodSelectionFragmentInjector.injectDeviceSecurity(fragment, this.singletonComponent.deviceSecurity.get());
            MethodSelectionFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * The only injection that reads a binding of this fragment component: the presenter comes
         * from pushNotificationPresenter, not from the singleton.
         */
        private PushNotificationFragment injectPushNotificationFragmentMembers(PushNotificationFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            PushNotificationFragmentInjector.injectPushNotificationPresenter(fragment,
                    this.pushNotificationPresenter.get());
            return fragment;
        }

        /**
         * Adds only the token manager after the base four.
         */
        private SegmentFragment injectSegmentFragmentMembers(SegmentFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            SegmentFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Adds the event bus, app settings, data store, appState (case 6) and pushRegistration
         * (case 34).
         */
        private SettingsFragment injectSettingsFragmentMembers(SettingsFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            SettingsFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            SettingsFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            SettingsFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            SettingsFragmentInjector.injectAppState(fragment, this.singletonComponent.appState.get());
            SettingsFragmentInjector.injectPushRegistration(fragment, this.singletonComponent.pushRegistration.get());
            return fragment;
        }

        /**
         * Six calls on its own injector after the base four, ending with featureFlags and
         * biometricHelper.
         */
        private UserSettingsFragment injectUserSettingsFragmentMembers(UserSettingsFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            UserSettingsFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            UserSettingsFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            UserSettingsFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            UserSettingsFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            UserSettingsFragmentInjector.injectFeatureFlags(fragment, this.singletonComponent.featureFlags.get());
            UserSettingsFragmentInjector.injectBiometricHelper(fragment, this.singletonComponent.biometricHelper.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private NoticeFragment injectNoticeFragmentMembers(NoticeFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Adds data store, app config and transferService, the same singleton transfer service the
         * authentication fragment receives.
         */
        private TransferFromFragment injectTransferFromFragmentMembers(TransferFromFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            TransferFromFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            TransferFromFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            TransferFromFragmentInjector.injectTransferService(fragment, this.singletonComponent.transferService.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private OverviewFragment injectOverviewFragmentMembers(OverviewFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Base four injections only.
         */
        private DetailsFragment injectDetailsFragmentMembers(DetailsFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            return fragment;
        }

        /**
         * Adds deviceInfo (case 11) and the token manager.
         */
        private TransferToFragment injectTransferToFragmentMembers(TransferToFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            TransferToFragmentInjector.injectDeviceInfo(fragment, this.singletonComponent.deviceInfo.get());
            TransferToFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * Eight calls on its own injector after the base four, including configurationChecker,
         * appState, pushRegistration and the token manager.
         */
        private UserManagerFragment injectUserManagerFragmentMembers(UserManagerFragment fragment) {
            BaseFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            BaseFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            BaseFragmentInjector.injectSessionManager(fragment, this.singletonComponent.sessionManager.get());
            BaseFragmentInjector.injectCrashReporter(fragment, this.singletonComponent.crashReporter.get());
            UserManagerFragmentInjector.injectEventBus(fragment, this.singletonComponent.eventBus.get());
            UserManagerFragmentInjector.injectAppSettings(fragment, this.singletonComponent.appSettings.get());
            UserManagerFragmentInjector.injectDataStore(fragment, this.singletonComponent.dataStore.get());
            UserManagerFragmentInjector.injectAppConfig(fragment, this.singletonComponent.appConfig.get());
            UserManagerFragmentInjector.injectConfigurationChecker(fragment,
                    this.singletonComponent.configurationChecker.get());
            UserManagerFragmentInjector.injectAppState(fragment, this.singletonComponent.appState.get());
            UserManagerFragmentInjector.injectPushRegistration(fragment, this.singletonComponent.pushRegistration.get());
            UserManagerFragmentInjector.injectTokenManager(fragment, this.singletonComponent.tokenManager.get());
            return fragment;
        }

        /**
         * The type parameter is inferred as RuntimeException at the call site and the cast is
         * erased, so any Throwable, checked ones included, is thrown unchanged. The
         * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Per-fragment switching provider; only id 0 exists, and it builds the push-notification
         * presenter.
         */
        static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final RetainedComponentImpl retainedComponent;
            private final ActivityComponentImpl activityComponent;
            private final FragmentComponentImpl fragmentComponent;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                    ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
                    int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Any other id means the provider was made with an id this switch does not define,
                // which the AssertionError reports at first use.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                // Builds the presenter from the singleton configurationChecker and dataStore; the
                // cast to T is unchecked, and the result is stored only in the
                // PushNotificationPresenter-typed field.
                return (T) new PushNotificationPresenter(this.singletonComponent.configurationChecker.get(),
                        this.singletonComponent.dataStore.get());
            }
        }
    }

    /**
     * Root component: each application-wide dependency is a field holding CachedProvider around a
     * SwitchingProvider, and the other components read these fields directly rather than copying
     * values.
     */
    static final class SingletonComponentImpl extends AppComponents.SingletonComponent {
        /**
         * The provider fields are package-private so nested components and SwitchingProvider can
         * read them. Each is assigned once in one of the three initialize methods and never
         * reassigned.
         */
        DependencyProvider<ChannelManager> channelManager;
        /**
         * Typed Object because case 30 creates its object through a reflectively resolved
         * constructor; its consumers, such as ChannelStoreModule and the injectors, receive it
         * untyped.
         */
        DependencyProvider<Object> channelCrypto;
        DependencyProvider<ClipboardHelper> clipboardHelper;
        DependencyProvider<DeviceInfoCollector> deviceInfoCollector;
        DependencyProvider<IdvService> idvService;
        DependencyProvider<DeviceRegistration> deviceRegistration;
        DependencyProvider<RestClient> accountRestClient;
        DependencyProvider<AnalyticsStore> analyticsStore;
        DependencyProvider<ConnectivityMonitor> connectivityMonitor;
        DependencyProvider<Object> secureStorage;
        DependencyProvider<BiometricHelper> biometricHelper;
        DependencyProvider<AppSettings> appSettings;
        DependencyProvider<ScreenSecurity> screenSecurity;
        DependencyProvider<AppConfig> appConfig;
        DependencyProvider<RestClient.Builder> restClientBuilder;
        DependencyProvider<AccountRepository> accountRepository;
        DependencyProvider<RestClient> channelRestClient;
        DependencyProvider<ChannelStore> channelStore;
        DependencyProvider<ReEnrolmentApi> reEnrolmentApi;
        DependencyProvider<DataStore> dataStore;
        DependencyProvider<PinValidator> pinValidator;
        DependencyProvider<TelephonyManager> telephonyManager;
        DependencyProvider<PinHasher> pinHasher;
        DependencyProvider<ReEnrolmentService> reEnrolmentService;
        DependencyProvider<IntegrityChecker> integrityChecker;
        DependencyProvider<KeyStoreHelper> keyStoreHelper;
        DependencyProvider<NotificationHelper> notificationHelper;
        DependencyProvider<VersionChecker> versionChecker;
        DependencyProvider<UserAccountsService> userAccountsService;
        DependencyProvider<UserService> userService;
        DependencyProvider<AccessibilityManager> accessibilityManager;
        DependencyProvider<NetworkInfoSource> networkInfoSource;
        DependencyProvider<VersionInfoApi> versionInfoApi;
        DependencyProvider<DeviceSecurity> deviceSecurity;
        DependencyProvider<CipherProvider> cipherProvider;
        DependencyProvider<NotificationFactory> notificationFactory;
        DependencyProvider<ResourceProvider> resourceProvider;
        DependencyProvider<PushNotificationHandler> pushNotificationHandler;
        DependencyProvider<Gson> gson;
        DependencyProvider<ClockSource> clockSource;
        DependencyProvider<ConfigurationChecker> configurationChecker;
        DependencyProvider<TokenService> tokenService;
        DependencyProvider<TokenManager> tokenManager;
        DependencyProvider<TokenApi> tokenApi;
        DependencyProvider<UserAccountsApi> userAccountsApi;
        DependencyProvider<StorageBackend> storageBackend;
        DependencyProvider<HttpConfig> httpConfig;
        DependencyProvider<PushTokenCache> pushTokenCache;
        DependencyProvider<SessionManager> sessionManager;
        DependencyProvider<AnalyticsService> analyticsService;
        DependencyProvider<CryptoService> cryptoService;
        DependencyProvider<Object> pushRegistration;
        DependencyProvider<CrashReporter> crashReporter;
        DependencyProvider<EventBus> eventBus;
        DependencyProvider<AppState> appState;
        DependencyProvider<AnalyticsTracker> analyticsTracker;
        /**
         * Also typed Object: case 11 creates it through a reflectively resolved no-argument
         * constructor.
         */
        DependencyProvider<Object> deviceInfo;
        DependencyProvider<IdvApi> idvApi;
        DependencyProvider<TransferService> transferService;
        DependencyProvider<BiometricSetupManager> biometricSetupManager;
        DependencyProvider<RestClient> restClient;
        DependencyProvider<DeviceIdProvider> deviceIdProvider;
        /**
         * The five AnalyticsApi providers share one type, so only the field name and id (20, 24,
         * 25, 26, 27) tell them apart; AnalyticsService, case 19, takes them by position, first
         * through fifth.
         */
        DependencyProvider<AnalyticsApi> fifthAnalyticsApi;
        DependencyProvider<SigningService> signingService;
        DependencyProvider<AnalyticsApi> secondAnalyticsApi;
        DependencyProvider<AnalyticsApi> thirdAnalyticsApi;
        DependencyProvider<AnalyticsApi> fourthAnalyticsApi;
        DependencyProvider<AnalyticsApi> firstAnalyticsApi;
        DependencyProvider<FeatureFlags> featureFlags;
        DependencyProvider<KeyguardChecker> keyguardChecker;
        DependencyProvider<HttpClient> httpClient;
        DependencyProvider<FirebaseCrashlytics> firebaseCrashlytics;
        DependencyProvider<AppScope> appScope;
        /**
         * Self-reference each SwitchingProvider is built with, so switch cases reach sibling
         * provider fields through it.
         */
        private final SingletonComponentImpl singletonComponent = this;
        private final ApplicationContextModule applicationContextModule;

        /**
         * The module is stored before the initialize calls. Those methods only assign provider
         * fields and never call get, so nothing is built here and their order among themselves
         * does not matter. Every field must still be set before the first get, because a switch
         * case dereferences sibling fields; the constructor finishes all three before build
         * returns the component.
         */
        SingletonComponentImpl(ApplicationContextModule module) {
            this.applicationContextModule = module;
            initializeCoreProviders(module);
            initializeServiceProviders(module);
            initializeApiProviders(module);
        }

        /**
         * Ids do not follow field order; the id alone selects the switch case. For example
         * appConfig uses id 1 and is built by case 1, AppConfigModule.provide with the application
         * context. Changing an id here without moving its case would hand the field another
         * object, which usually fails with ClassCastException where the value is used.
         */
        private void initializeCoreProviders(ApplicationContextModule module) {
            this.appConfig = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 1));
            this.storageBackend = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 4));
            this.eventBus = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 5));
            this.dataStore = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 3));
            this.appSettings = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 2));
            this.appState = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 6));
            this.deviceInfo = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 11));
            this.cipherProvider = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 10));
            this.secureStorage = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 9));
            this.firebaseCrashlytics = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 14));
            this.appScope = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 15));
            this.gson = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 18));
            this.analyticsStore = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 17));
            this.httpClient = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 21));
            this.httpConfig = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 23));
            this.restClientBuilder = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 22));
            this.firstAnalyticsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 20));
            this.secondAnalyticsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 24));
            this.thirdAnalyticsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 25));
            this.fourthAnalyticsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 26));
            this.fifthAnalyticsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 27));
            this.analyticsService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 19));
            this.analyticsTracker = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 16));
            this.crashReporter = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 13));
            this.cryptoService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 12));
        }

        /**
         * tokenManager takes id 7 and sessionManager id 0. Session creation (case 0) asks for
         * tokenManager, so the first sessionController call also builds the token manager and
         * everything case 7 needs.
         */
        private void initializeServiceProviders(ApplicationContextModule module) {
            this.keyStoreHelper = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 8));
            this.channelCrypto = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 30));
            this.channelStore = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 29));
            this.channelRestClient = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 31));
            this.channelManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 28));
            this.notificationFactory = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 33));
            this.notificationHelper = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 32));
            this.pushTokenCache = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 35));
            this.accountRestClient = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 37));
            this.restClient = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 38));
            this.accountRepository = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 36));
            this.pushRegistration = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 34));
            this.networkInfoSource = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 40));
            this.connectivityMonitor = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 39));
            this.tokenManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 7));
            this.sessionManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 0));
            this.resourceProvider = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 41));
            this.userService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 42));
            this.keyguardChecker = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 44));
            this.deviceSecurity = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 43));
            this.pinValidator = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 45));
            this.screenSecurity = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 46));
            this.biometricHelper = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 47));
            this.clockSource = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 49));
            this.deviceRegistration = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 50));
        }

        /**
         * The API and service pairs keep the API at the higher id: tokenApi 63 feeds tokenService
         * 62, userAccountsApi 65 feeds userAccountsService 64, idvApi 68 feeds idvService 67, each
         * API built from restClient.
         */
        private void initializeApiProviders(ApplicationContextModule module) {
            this.configurationChecker = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 48));
            this.versionInfoApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 52));
            this.versionChecker = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 51));
            this.integrityChecker = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 53));
            this.featureFlags = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 54));
            this.clipboardHelper = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 55));
            this.biometricSetupManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 56));
            this.reEnrolmentApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 58));
            this.reEnrolmentService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 57));
            this.pinHasher = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 59));
            this.tokenApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 63));
            this.tokenService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 62));
            this.signingService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 61));
            this.transferService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 60));
            this.userAccountsApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 65));
            this.userAccountsService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 64));
            this.deviceIdProvider = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 66));
            this.idvApi = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 68));
            this.idvService = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 67));
            this.accessibilityManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 70));
            this.pushNotificationHandler = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 69));
            this.telephonyManager = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 72));
            this.deviceInfoCollector = CachedProvider.of(new SwitchingProvider<>(this.singletonComponent, 71));
        }

        /**
         * Exposes the SessionManager under the SessionController type. A first call runs case 0,
         * which requests appConfig, appSettings, dataStore, appState, tokenManager, eventBus and
         * analyticsTracker.
         */
        @Override
        public SessionController sessionController() {
            return this.sessionManager.get();
        }

        @Override
        public EventBus eventBus() {
            return this.eventBus.get();
        }

        @Override
        public ResourceProvider resourceProvider() {
            return this.resourceProvider.get();
        }

        @Override
        public AppSettings appSettings() {
            return this.appSettings.get();
        }

        @Override
        public AppConfig appConfig() {
            return this.appConfig.get();
        }

        @Override
        public DataStore dataStore() {
            return this.dataStore.get();
        }

        /**
         * Returns the untyped object from case 30; callers must know its concrete type to use it.
         */
        @Override
        public Object channelCrypto() {
            return this.channelCrypto.get();
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return this.analyticsTracker.get();
        }

        @Override
        public AccountRepository accountRepository() {
            return this.accountRepository.get();
        }

        @Override
        public DeviceSecurity deviceSecurity() {
            return this.deviceSecurity.get();
        }

        @Override
        public TokenManager tokenManager() {
            return this.tokenManager.get();
        }

        @Override
        public CryptoService cryptoService() {
            return this.cryptoService.get();
        }

        /**
         * A first call runs case 13, which needs firebaseCrashlytics (case 14), appScope (case 15)
         * and analyticsTracker (case 16).
         */
        @Override
        public CrashReporter crashReporter() {
            return this.crashReporter.get();
        }

        /**
         * Receivers and the application have no activity, so they are injected straight from the
         * singleton component; each public method forwards to a private members method.
         */
        @Override
        public void injectNetworkStateReceiver(NetworkStateReceiver receiver) {
            injectNetworkStateReceiverMembers(receiver);
        }

        @Override
        public void injectBankApplication(BankApplication application) {
            injectBankApplicationMembers(application);
        }

        @Override
        public void injectLocaleChangedReceiver(MTABaseActivity.LocaleChangedReceiver receiver) {
            injectLocaleChangedReceiverMembers(receiver);
        }

        /**
         * Returns Collections.emptySet() on every call; nothing is bound into this set.
         */
        @Override
        public Set<Boolean> fragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * A new retained builder on each call, all sharing this singleton.
         */
        @Override
        public RetainedComponentBuilderContract retainedComponentBuilder() {
            return new RetainedComponentBuilder(this.singletonComponent);
        }

        /**
         * The receiver gets only the app config.
         */
        private NetworkStateReceiver injectNetworkStateReceiverMembers(NetworkStateReceiver receiver) {
            NetworkStateReceiverInjector.injectAppConfig(receiver, this.appConfig.get());
            return receiver;
        }

        /**
         * The application gets the crash reporter and pushRegistration, so injecting it can build
         * case 34 and the data store, push-token cache, account repository and crash reporter that
         * case 34 needs.
         */
        private BankApplication injectBankApplicationMembers(BankApplication application) {
            BankApplicationInjector.injectCrashReporter(application, this.crashReporter.get());
            BankApplicationInjector.injectPushRegistration(application, this.pushRegistration.get());
            return application;
        }

        /**
         * The locale receiver gets only screenSecurity (case 46, from the context and
         * keyguardChecker).
         */
        private MTABaseActivity.LocaleChangedReceiver injectLocaleChangedReceiverMembers(MTABaseActivity.LocaleChangedReceiver receiver) {
            LocaleChangedReceiverInjector.injectScreenSecurity(receiver, this.screenSecurity.get());
            return receiver;
        }

        /**
         * Gives the switch cases the stored ApplicationContextModule; every case that needs a
         * Context passes it to ContextModule.provideContext.
         */
        static ApplicationContextModule contextModuleOf(SingletonComponentImpl component) {
            return component.applicationContextModule;
        }

        // Creates the binding selected by id.
        static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.id = id;
            }

            /**
             * Each call builds a new object for its id; any reuse comes from the CachedProvider
             * around this provider. Dependencies are fetched through sibling fields inside the
             * case, so one binding can build many others. For example, case 16 needs
             * analyticsStore (17: context, appSettings, gson 18) and analyticsService (19), which
             * needs five API clients (20, 24 to 27), each built from httpClient (21) and
             * restClientBuilder (22, from httpConfig 23, from appConfig 1).
             */
            @Override
            public T get() {
                try {
                    // Set only by the reflective cases 11 and 30 before they break out of the
                    // switch. Every other case returns or throws, so the code after the switch
                    // runs only for those two, and Java's definite-assignment rule rejects any new
                    // case that breaks without setting e.
                    Throwable e;
                    switch (this.id) {
                        case 0:
                            // SessionManager takes the application context and seven singleton
                            // dependencies, among them tokenManager, so creating the session
                            // object also builds the token graph.
                            return (T) new SessionManager(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.appSettings.get(),
                                    this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.appState.get(),
                                    this.singletonComponent.tokenManager.get(),
                                    this.singletonComponent.eventBus.get(),
                                    this.singletonComponent.analyticsTracker.get());
                        case 1:
                            // Depends only on the application context, which is why most other
                            // cases can call appConfig.get without creating further objects.
                            return (T) AppConfigModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 2:
                            // App settings need dataStore (case 3) and appConfig (case 1) besides
                            // the context.
                            return (T) AppSettingsModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.appConfig.get());
                        case 3:
                            // The data store is built from storageBackend (case 4, context only)
                            // and eventBus (case 5).
                            return (T) DataStoreModule.provide(this.singletonComponent.storageBackend.get(),
                                    this.singletonComponent.eventBus.get());
                        case 4:
                            return (T) StorageBackendModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 5:
                            // EventBus and AppState (case 6) are created with no dependencies.
                            return (T) new EventBus();
                        case 6:
                            return (T) new AppState();
                        case 7:
                            // TokenManager takes eight dependencies; keyStoreHelper (case 8) alone
                            // pulls in secureStorage, cryptoService and httpClient.
                            return (T) new TokenManager(this.singletonComponent.keyStoreHelper.get(),
                                    this.singletonComponent.channelManager.get(),
                                    this.singletonComponent.notificationHelper.get(),
                                    this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.pushRegistration.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.connectivityMonitor.get(),
                                    this.singletonComponent.crashReporter.get());
                        case 8:
                            // Needs secureStorage (case 9), cryptoService (case 12) and httpClient
                            // (case 21).
                            return (T) new KeyStoreHelper(this.singletonComponent.secureStorage.get(),
                                    this.singletonComponent.cryptoService.get(), this.singletonComponent.httpClient.get());
                        case 9:
                            // Secure storage is built from the context, cipherProvider (case 10),
                            // appConfig and dataStore.
                            return (T) SecureStorageModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.cipherProvider.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.dataStore.get());
                        case 10:
                            // The cipher provider uses deviceInfo (case 11, reflective) and the
                            // data store.
                            return (T) new CipherProvider(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.deviceInfo.get(),
                                    this.singletonComponent.dataStore.get());
                        case 11:
                            // The no-argument constructor is found by reflection: a null
                            // parameter-type array counts as no parameters, and newInstance(null)
                            // passes no arguments. Any failure is caught, kept in e, and the break
                            // jumps to the shared unwrap code after the switch; without the break,
                            // control would fall into case 12.
                            try {
                                // Looks up the constructor reflectively once and caches it.
                                Object constructor = ClassResolver.cache.get(1756203063);
                                if (constructor == null) {
                                    // Computed only on a cache miss; the resolve arguments come
                                    // from platform calls on constant inputs and are used only for
                                    // this lookup.
                                    constructor = ((Class) ClassResolver.resolve(182
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16), -16777175 - Color.rgb(0, 0, 0)))
                                            .getDeclaredConstructor(null);
                                    // Stored under key 1756203063, so later calls skip resolution.
                                    ClassResolver.cache.put(1756203063, constructor);
                                }
                                return (T) ((Constructor) constructor).newInstance(null);
                            } catch (Throwable error) {
                                e = error;
                                break;
                            }
                        case 12:
                            // Crypto service needs secureStorage, dataStore and crashReporter.
                            return (T) CryptoServiceModule.provide(this.singletonComponent.secureStorage.get(),
                                    this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.crashReporter.get());
                        case 13:
                            // The crash reporter needs analyticsTracker (case 16), so creating it
                            // also builds the analytics store, service and five API clients.
                            return (T) new CrashReporter(this.singletonComponent.firebaseCrashlytics.get(),
                                    this.singletonComponent.appScope.get(),
                                    this.singletonComponent.analyticsTracker.get());
                        case 14:
                            // The Crashlytics instance comes from CrashlyticsModule with the
                            // application context.
                            return (T) CrashlyticsModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 15:
                            // The app scope is built on the IO dispatcher; connectivityMonitor
                            // (39), pushNotificationHandler (69), deviceInfoCollector (71) and
                            // crashReporter (13) all take it from the appScope provider.
                            return (T) AppScopeModule.provide(IoDispatcherModule.provide());
                        case 16:
                            return (T) new AnalyticsTracker(this.singletonComponent.analyticsStore.get(),
                                    this.singletonComponent.analyticsService.get());
                        case 17:
                            return (T) AnalyticsStoreModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.appSettings.get(),
                                    this.singletonComponent.gson.get());
                        case 18:
                            // Gson comes from GsonModule with no inputs; analyticsStore,
                            // deviceSecurity and the push handler take it from here.
                            return (T) GsonModule.provide();
                        case 19:
                            // The argument order is first through fifth API, matching the five
                            // fields of ids 20, 24, 25, 26 and 27.
                            return (T) new AnalyticsService(this.singletonComponent.firstAnalyticsApi.get(),
                                    this.singletonComponent.secondAnalyticsApi.get(),
                                    this.singletonComponent.thirdAnalyticsApi.get(),
                                    this.singletonComponent.fourthAnalyticsApi.get(),
                                    this.singletonComponent.fifthAnalyticsApi.get());
                        case 20:
                            // Each analytics API module takes the same two inputs, httpClient and
                            // restClientBuilder.
                            return (T) FirstAnalyticsApiModule.provide(this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.restClientBuilder.get());
                        case 21:
                            // The HTTP client depends only on appConfig.
                            return (T) HttpClientModule.provide(this.singletonComponent.appConfig.get());
                        case 22:
                            // The REST client builder is made from httpConfig (case 23), which
                            // itself depends only on appConfig.
                            return (T) RestClientBuilderModule.provide(this.singletonComponent.httpConfig.get());
                        case 23:
                            return (T) HttpConfigModule.provide(this.singletonComponent.appConfig.get());
                        case 24:
                            return (T) SecondAnalyticsApiModule.provide(this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.restClientBuilder.get());
                        case 25:
                            return (T) ThirdAnalyticsApiModule.provide(this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.restClientBuilder.get());
                        case 26:
                            return (T) FourthAnalyticsApiModule.provide(this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.restClientBuilder.get());
                        case 27:
                            return (T) FifthAnalyticsApiModule.provide(this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.restClientBuilder.get());
                        case 28:
                            // The channel manager needs channelStore (case 29), cryptoService,
                            // channelRestClient (case 31) and crashReporter.
                            return (T) new ChannelManager(this.singletonComponent.channelStore.get(),
                                    this.singletonComponent.cryptoService.get(),
                                    this.singletonComponent.channelRestClient.get(),
                                    this.singletonComponent.crashReporter.get());
                        case 29:
                            // The channel store is built from secureStorage and the reflectively
                            // created channelCrypto of case 30.
                            return (T) ChannelStoreModule.provide(this.singletonComponent.secureStorage.get(),
                                    this.singletonComponent.channelCrypto.get());
                        // The braces scope the locals of this case. Its dependencies are fetched
                        // before the inner try, so a failure while building them reaches the outer
                        // catch directly instead of being kept in e.
                        case 30:
                            {
                                Object secureStorage = this.singletonComponent.secureStorage.get();
                                CrashReporter crashReporter = this.singletonComponent.crashReporter.get();
                                try {
                                    // Order must match the constructor parameters resolved below:
                                    // the resolved first type, then CrashReporter.
                                    Object[] args = {secureStorage, crashReporter};
                                    // Looks up the constructor reflectively once and caches it.
                                    Object constructor = ClassResolver.cache.get(1065802628);
                                    if (constructor == null) {
                                        // Computed only on a cache miss, from platform calls on
                                        // constant inputs; used solely as resolve arguments.
                                        int i = 163 - TextUtils.indexOf("", "", 0);
                                        char c = (char) (42369 - Color.argb(0, 0, 0, 0));
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // Both the class and the type of its first constructor
                                        // parameter are found through ClassResolver; the second
                                        // parameter is CrashReporter, in the order of the args
                                        // array.
                                        constructor = ((Class) ClassResolver.resolve(i, c,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18))
                                                .getDeclaredConstructor((Class) ClassResolver.resolve(View.resolveSize(0,
                                                0) + 16, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                31 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                CrashReporter.class);
                                        // Stored under key 1065802628 for later calls.
                                        ClassResolver.cache.put(1065802628, constructor);
                                    }
                                    return (T) ((Constructor) constructor).newInstance(args);
                                } catch (Throwable error) {
                                    // Keeps the failure and breaks to the shared unwrap code;
                                    // without the break, control would fall into case 31.
                                    e = error;
                                    break;
                                }
                            }
                        case 31:
                            // Channel, account (37) and general (38) REST clients are all built
                            // from the same restClientBuilder and httpClient providers, each
                            // through its own module.
                            return (T) ChannelRestClientModule.provide(this.singletonComponent.restClientBuilder.get(),
                                    this.singletonComponent.httpClient.get());
                        case 32:
                            // The notification helper wraps notificationFactory (case 33, context
                            // only).
                            return (T) new NotificationHelper(this.singletonComponent.notificationFactory.get());
                        case 33:
                            return (T) new NotificationFactory(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 34:
                            // Push registration needs dataStore, pushTokenCache (case 35),
                            // accountRepository (case 36) and crashReporter besides the context.
                            return (T) PushRegistrationModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.pushTokenCache.get(),
                                    this.singletonComponent.accountRepository.get(),
                                    this.singletonComponent.crashReporter.get());
                        case 35:
                            // The push-token cache has no dependencies.
                            return (T) new PushTokenCache();
                        case 36:
                            // The account repository takes two REST clients, account (37) and
                            // general (38), plus appConfig.
                            return (T) new AccountRepository(this.singletonComponent.accountRestClient.get(),
                                    this.singletonComponent.restClient.get(),
                                    this.singletonComponent.appConfig.get());
                        case 37:
                            return (T) AccountRestClientModule.provide(this.singletonComponent.restClientBuilder.get(),
                                    this.singletonComponent.httpClient.get());
                        case 38:
                            return (T) RestClientModule.provide(this.singletonComponent.restClientBuilder.get(),
                                    this.singletonComponent.httpClient.get());
                        case 39:
                            // The connectivity monitor takes appScope and networkInfoSource (case
                            // 40, context only).
                            return (T) ConnectivityMonitorModule.provide(this.singletonComponent.appScope.get(),
                                    this.singletonComponent.networkInfoSource.get());
                        case 40:
                            return (T) NetworkInfoSourceModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 41:
                            // The resource provider needs only the application context.
                            return (T) new ResourceProvider(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 42:
                            // The user service is built from the general REST client.
                            return (T) new UserService(this.singletonComponent.restClient.get());
                        case 43:
                            // Device security takes keyguardChecker (case 44, from appConfig),
                            // appConfig and gson.
                            return (T) new DeviceSecurity(this.singletonComponent.keyguardChecker.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.gson.get());
                        case 44:
                            return (T) KeyguardCheckerModule.provide(this.singletonComponent.appConfig.get());
                        case 45:
                            // The pin validator is built from secureStorage alone, as is pinHasher
                            // (case 59).
                            return (T) PinValidatorModule.provide(this.singletonComponent.secureStorage.get());
                        case 46:
                            // Screen security uses the context and keyguardChecker.
                            return (T) ScreenSecurityModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.keyguardChecker.get());
                        case 47:
                            // The biometric helper uses the context and the data store.
                            return (T) BiometricHelperModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.dataStore.get());
                        case 48:
                            // The configuration checker needs resourceProvider, clockSource (49)
                            // and deviceRegistration (50).
                            return (T) new ConfigurationChecker(this.singletonComponent.resourceProvider.get(),
                                    this.singletonComponent.clockSource.get(),
                                    this.singletonComponent.deviceRegistration.get());
                        case 49:
                            return (T) new ClockSource();
                        case 50:
                            // Device registration takes the general REST client and the
                            // reflectively created deviceInfo.
                            return (T) new DeviceRegistration(this.singletonComponent.restClient.get(),
                                    this.singletonComponent.deviceInfo.get());
                        case 51:
                            // The version checker wraps versionInfoApi (case 52, from restClient).
                            return (T) new VersionChecker(this.singletonComponent.versionInfoApi.get());
                        case 52:
                            return (T) VersionInfoApiModule.provide(this.singletonComponent.restClient.get());
                        case 53:
                            // The integrity checker pulls in versionChecker, so building it also
                            // creates the version-info API client.
                            return (T) IntegrityCheckerModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.screenSecurity.get(),
                                    this.singletonComponent.keyguardChecker.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.versionChecker.get());
                        case 54:
                            return (T) FeatureFlagsModule.provide();
                        case 55:
                            return (T) new ClipboardHelper(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.appConfig.get());
                        case 56:
                            // The biometric setup manager combines dataStore, biometricHelper and
                            // crashReporter.
                            return (T) new BiometricSetupManager(this.singletonComponent.dataStore.get(),
                                    this.singletonComponent.biometricHelper.get(),
                                    this.singletonComponent.crashReporter.get());
                        case 57:
                            // The re-enrolment service wraps reEnrolmentApi (case 58, from
                            // restClient).
                            return (T) new ReEnrolmentService(this.singletonComponent.reEnrolmentApi.get());
                        case 58:
                            return (T) ReEnrolmentApiModule.provide(this.singletonComponent.restClient.get());
                        case 59:
                            return (T) PinHasherModule.provide(this.singletonComponent.secureStorage.get());
                        case 60:
                            // The transfer service needs signingService (61), which needs
                            // tokenService (62), which needs tokenApi (63); one get here can build
                            // that whole chain.
                            return (T) new TransferService(this.singletonComponent.userService.get(),
                                    this.singletonComponent.signingService.get(),
                                    this.singletonComponent.tokenManager.get(),
                                    this.singletonComponent.pinValidator.get());
                        case 61:
                            // The signing service takes six dependencies, including deviceInfo,
                            // clockSource and tokenService.
                            return (T) new SigningService(this.singletonComponent.restClient.get(),
                                    this.singletonComponent.deviceInfo.get(),
                                    this.singletonComponent.httpClient.get(),
                                    this.singletonComponent.clockSource.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.tokenService.get());
                        case 62:
                            return (T) new TokenService(this.singletonComponent.tokenApi.get());
                        case 63:
                            return (T) TokenApiModule.provide(this.singletonComponent.restClient.get());
                        case 64:
                            // The user-accounts service wraps userAccountsApi (case 65).
                            return (T) new UserAccountsService(this.singletonComponent.userAccountsApi.get());
                        case 65:
                            return (T) UserAccountsApiModule.provide(this.singletonComponent.restClient.get());
                        case 66:
                            // The device-id provider is built from the reflectively created
                            // deviceInfo.
                            return (T) new DeviceIdProvider(this.singletonComponent.deviceInfo.get());
                        case 67:
                            // The IDV service wraps idvApi (case 68, from restClient).
                            return (T) new IdvService(this.singletonComponent.idvApi.get());
                        case 68:
                            return (T) IdvApiModule.provide(this.singletonComponent.restClient.get());
                        case 69:
                            // The push handler takes accessibilityManager (case 70), gson,
                            // crashReporter, appConfig, deviceSecurity and appScope.
                            return (T) new PushNotificationHandler(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)),
                                    this.singletonComponent.accessibilityManager.get(), this.singletonComponent.gson.get(),
                                    this.singletonComponent.crashReporter.get(),
                                    this.singletonComponent.appConfig.get(),
                                    this.singletonComponent.deviceSecurity.get(),
                                    this.singletonComponent.appScope.get());
                        case 70:
                            return (T) AccessibilityManagerModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        case 71:
                            // The collector uses BuildInfoModule.provide() directly, which is not
                            // cached, along with telephonyManager (case 72), deviceSecurity and
                            // appScope.
                            return (T) new DeviceInfoCollector(BuildInfoModule.provide(),
                                    this.singletonComponent.telephonyManager.get(),
                                    this.singletonComponent.deviceSecurity.get(),
                                    this.singletonComponent.appScope.get());
                        case 72:
                            return (T) TelephonyManagerModule.provide(ContextModule.provideContext(SingletonComponentImpl.contextModuleOf(this.singletonComponent)));
                        default:
                            // An unknown id ends here; the AssertionError is caught by the outer
                            // catch and rethrown unchanged by sneakyThrow.
                            throw new AssertionError(this.id);
                    }
                    // Reached only from cases 11 and 30. A throwable with a cause, such as the
                    // InvocationTargetException from newInstance, is replaced by that cause;
                    // otherwise e itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    // Everything thrown in get, including exceptions from non-reflective
                    // constructors and the AssertionError, leaves through sneakyThrow unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Same erased-cast rethrow as in FragmentComponentImpl: the throwable escapes
             * unchanged, and the return type exists only so callers can write throw.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Builds a component for a view attached to an activity; the View is its only required input.
     */
    static final class ViewComponentBuilder implements AppViewComponentBuilder {
        private View view;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Delegates to create so the view requirement is checked.
         */
        @Override
        public ViewComponentContract build() {
            return create();
        }

        @Override
        public ViewComponentBuilderContract view(View view) {
            return setView(view);
        }

        private ViewComponentBuilder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The view passes through Checks.checkNotNull before it is stored.
         */
        public ViewComponentBuilder setView(View view) {
            this.view = Checks.checkNotNull(view);
            return this;
        }

        /**
         * The view goes to Checks.checkBuilderRequirement, so it must be set before build; each
         * call returns a new ViewComponentImpl.
         */
        public AppComponents.ViewComponent create() {
            Checks.checkBuilderRequirement(this.view, View.class);
            return new ViewComponentImpl(this.singletonComponent, this.retainedComponent, this.activityComponent, this.view);
        }
    }

    /**
     * View component with no bindings of its own; it keeps its ancestors and reads from the
     * singleton.
     */
    static final class ViewComponentImpl extends AppComponents.ViewComponent {
        private final ViewComponentImpl viewComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;

        ViewComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void injectCommonPinInputView(CommonPinInputView view) {
            injectCommonPinInputViewMembers(view);
        }

        /**
         * The PIN input view receives only pinValidator, the same singleton provider the PIN
         * screens use.
         */
        private CommonPinInputView injectCommonPinInputViewMembers(CommonPinInputView view) {
            CommonPinInputViewInjector.injectPinValidator(view, this.singletonComponent.pinValidator.get());
            return view;
        }
    }

    /**
     * Builds a view-model component from two required inputs, a SavedStateHandle and a
     * ViewModelLifecycle, plus the singleton and retained parents.
     */
    static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private ViewModelLifecycle viewModelLifecycle;
        private SavedStateHandle savedStateHandle;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;

        /**
         * Interface form of setSavedStateHandle, returning this builder.
         */
        @Override
        public ViewModelComponentBuilderContract savedStateHandle(SavedStateHandle handle) {
            return setSavedStateHandle(handle);
        }

        /**
         * Interface form of setViewModelLifecycle, returning this builder.
         */
        @Override
        public ViewModelComponentBuilderContract viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return setViewModelLifecycle(lifecycle);
        }

        /**
         * Delegates to create so both requirement checks run.
         */
        @Override
        public ViewModelComponentContract build() {
            return create();
        }

        private ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
                RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        /**
         * The handle passes through Checks.checkNotNull; the view models read it later through
         * savedStateHandleOf.
         */
        public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Checks.checkNotNull(handle);
            return this;
        }

        /**
         * The lifecycle passes through Checks.checkNotNull before it is stored.
         */
        public ViewModelComponentBuilder setViewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Checks.checkNotNull(lifecycle);
            return this;
        }

        /**
         * savedStateHandle is checked before viewModelLifecycle; both must be set before build,
         * and each call returns a new ViewModelComponentImpl.
         */
        public AppComponents.ViewModelComponent create() {
            Checks.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Checks.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.singletonComponent, this.retainedComponent, this.savedStateHandle,
                    this.viewModelLifecycle);
        }
    }

    /**
     * Per-view-model component: it builds view models and their use cases on request, reading
     * shared services from the singleton and the saved state from its own field.
     */
    static final class ViewModelComponentImpl extends AppComponents.ViewModelComponent {
        /**
         * These are plain SwitchingProviders with no CachedProvider, unlike the singleton's; each
         * get builds a new view model, along with new use cases.
         */
        DependencyProvider<ConsentPromptViewModel> consentPromptViewModelProvider;
        DependencyProvider<IdvAuthenticationViewModel> idvAuthenticationViewModelProvider;
        DependencyProvider<ConsentInfoViewModel> consentInfoViewModelProvider;
        DependencyProvider<ExtraChallengeOnlineViewModel> extraChallengeOnlineViewModelProvider;
        DependencyProvider<ConfirmViewModel> confirmViewModelProvider;
        DependencyProvider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;
        DependencyProvider<MtaBaseViewModel> mtaBaseViewModelProvider;
        DependencyProvider<MainViewModel> mainViewModelProvider;
        private final ViewModelComponentImpl viewModelComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final HiltComponents.RetainedComponentImpl retainedComponent;
        /**
         * The handle given to the builder; the view models for ids 0, 1, 3 and 4 receive it
         * through savedStateHandleOf.
         */
        private final SavedStateHandle savedStateHandle;

        ViewModelComponentImpl(SingletonComponentImpl singletonComponent, HiltComponents.RetainedComponentImpl retainedComponent,
                SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle, lifecycle);
        }

        /**
         * Returns Object because the class is found by reflection. The five-parameter constructor
         * is cached under key -1448336537; its second parameter type is itself resolved through
         * ClassResolver and receives the untyped channelCrypto. The main dispatcher is passed
         * last.
         */
        Object confirmUseCase() {
            try {
                // The dependencies are fetched before the inner try, so failures while building
                // them skip the cause unwrapping below.
                DataStore dataStore = this.singletonComponent.dataStore.get();
                Object channelCrypto = this.singletonComponent.channelCrypto.get();
                AccountRepository accountRepository = this.singletonComponent.accountRepository.get();
                CrashReporter crashReporter = this.singletonComponent.crashReporter.get();
                TaskDispatcher dispatcher = MainDispatcherModule.provide();
                try {
                    // Order must match the parameter list of getDeclaredConstructor: data store,
                    // the resolved type, account repository, crash reporter, dispatcher.
                    Object[] args = {dataStore, channelCrypto, accountRepository, crashReporter, dispatcher};
                    // Looks up the constructor reflectively once and caches it.
                    Object constructor = ClassResolver.cache.get(-1448336537);
                    if (constructor == null) {
                        // Computed only on a cache miss; the arguments of both resolve calls come
                        // from platform calls on constant inputs.
                        constructor = ((Class) ClassResolver.resolve(47 - TextUtils.getTrimmedLength(""),
                                (char) View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 43))
                                .getDeclaredConstructor(DataStore.class,
                                (Class) ClassResolver.resolve(163
                                - TextUtils.getOffsetAfter("", 0),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 42369),
                                19 - View.MeasureSpec.makeMeasureSpec(0, 0)), AccountRepository.class,
                                CrashReporter.class, TaskDispatcher.class);
                        ClassResolver.cache.put(-1448336537, constructor);
                    }
                    // newInstance wraps any constructor exception in InvocationTargetException,
                    // which the catch unwraps to its cause.
                    return ((Constructor) constructor).newInstance(args);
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

        /**
         * A new IdvSessionUseCase on each call, built from the singleton IDV service.
         */
        IdvSessionUseCase idvSessionUseCase() {
            return new IdvSessionUseCase(this.singletonComponent.idvService.get());
        }

        /**
         * A new TokenUseCase on each call, as in the fragment component.
         */
        TokenUseCase tokenUseCase() {
            return new TokenUseCase(this.singletonComponent.userService.get(),
                    this.singletonComponent.tokenService.get(),
                    MainDispatcherModule.provide());
        }

        /**
         * Builds its own idvSessionUseCase and tokenUseCase, so it never shares those objects with
         * idvStatusUseCase.
         */
        IdvStartUseCase idvStartUseCase() {
            return new IdvStartUseCase(this.singletonComponent.idvService.get(),
                    this.singletonComponent.tokenManager.get(), this.singletonComponent.userService.get(),
                    MainDispatcherModule.provide(),
                    this.singletonComponent.deviceIdProvider.get(),
                    this.singletonComponent.appConfig.get(), idvSessionUseCase(),
                    tokenUseCase());
        }

        /**
         * Also builds its own session and token use cases. Together with idvStartUseCase, one IDV
         * view model therefore gets two IdvSessionUseCase and two TokenUseCase instances.
         */
        IdvStatusUseCase idvStatusUseCase() {
            return new IdvStatusUseCase(this.singletonComponent.idvService.get(),
                    idvSessionUseCase(), tokenUseCase(),
                    MainDispatcherModule.provide());
        }

        /**
         * Shares ClassResolver.cache key 292926505 and the parameter types with
         * FragmentComponentImpl.accountUseCase, so a constructor cached by either is reused by
         * both; the IO dispatcher is passed last.
         */
        Object accountUseCase() {
            try {
                AccountRepository accountRepository = this.singletonComponent.accountRepository.get();
                DataStore dataStore = this.singletonComponent.dataStore.get();
                TaskDispatcher dispatcher = IoDispatcherModule.provide();
                try {
                    Object[] args = {accountRepository, dataStore, dispatcher};
                    // Looks up the constructor reflectively once and caches it.
                    Object constructor = ClassResolver.cache.get(292926505);
                    if (constructor == null) {
                        // Computed only on a cache miss, from platform calls on constant inputs.
                        constructor = ((Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 108,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), 14 - Color.alpha(0)))
                                .getDeclaredConstructor(AccountRepository.class,
                                DataStore.class, TaskDispatcher.class);
                        ClassResolver.cache.put(292926505, constructor);
                    }
                    return ((Constructor) constructor).newInstance(args);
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

        /**
         * Ids 0 to 7 here must match the cases in this component's SwitchingProvider; nothing is
         * constructed until getViewModelMap's providers are asked for a value.
         */
        private void initialize(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
            this.confirmViewModelProvider = new SwitchingProvider<>(this.singletonComponent, this.retainedComponent,
                    this.viewModelComponent, 0);
            this.consentInfoViewModelProvider = new SwitchingProvider<>(this.singletonComponent, this.retainedComponent,
                    this.viewModelComponent, 1);
            this.consentPromptViewModelProvider = new SwitchingProvider<>(this.singletonComponent, this.retainedComponent,
                    this.viewModelComponent, 2);
            this.extraChallengeOnlineViewModelProvider = new SwitchingProvider<>(this.singletonComponent,
                    this.retainedComponent, this.viewModelComponent, 3);
            this.idvAuthenticationViewModelProvider = new SwitchingProvider<>(this.singletonComponent,
                    this.retainedComponent, this.viewModelComponent, 4);
            this.mtaBaseViewModelProvider = new SwitchingProvider<>(this.singletonComponent, this.retainedComponent,
                    this.viewModelComponent, 5);
            this.mainViewModelProvider = new SwitchingProvider<>(this.singletonComponent, this.retainedComponent,
                    this.viewModelComponent, 6);
            this.settingsFragmentViewModelProvider = new SwitchingProvider<>(this.singletonComponent,
                    this.retainedComponent, this.viewModelComponent, 7);
        }

        /**
         * Maps the same eight lazy class-key names that ActivityComponentImpl.getViewModelKeys
         * lists to the providers set in initialize; the map is rebuilt on each call.
         */
        @Override
        public Map<Class<?>, Provider<ViewModel>> getViewModelMap() {
            return LazyKeyMap.of(KeyMapBuilder.withCapacity(8)
                    .put(ConfirmBindsModuleKey.lazyClassKeyName, this.confirmViewModelProvider)
                    .put(ConsentInfoBindsModuleKey.lazyClassKeyName, this.consentInfoViewModelProvider)
                    .put(ConsentPromptBindsModuleKey.lazyClassKeyName, this.consentPromptViewModelProvider)
                    .put(ExtraChallengeOnlineBindsModuleKey.lazyClassKeyName, this.extraChallengeOnlineViewModelProvider)
                    .put(IdvAuthenticationBindsModuleKey.lazyClassKeyName, this.idvAuthenticationViewModelProvider)
                    .put(MtaBaseBindsModuleKey.lazyClassKeyName, this.mtaBaseViewModelProvider)
                    .put(MainBindsModuleKey.lazyClassKeyName, this.mainViewModelProvider)
                    .put(SettingsFragmentBindsModuleKey.lazyClassKeyName, this.settingsFragmentViewModelProvider).build());
        }

        /**
         * Always empty: no view model here is created through an assisted factory.
         */
        @Override
        public Map<Class<?>, Object> getAssistedFactoryMap() {
            return Collections.emptyMap();
        }

        /**
         * Gives the nested SwitchingProvider the component's saved-state handle.
         */
        static SavedStateHandle savedStateHandleOf(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        /**
         * Erased-cast rethrow used by confirmUseCase and accountUseCase; the throwable leaves
         * unchanged, checked or not.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Switch-based provider for view models; each get runs its case anew, since no
         * CachedProvider wraps it.
         */
        static final class SwitchingProvider<T> implements DependencyProvider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final HiltComponents.RetainedComponentImpl retainedComponent;
            private final ViewModelComponentImpl viewModelComponent;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent, HiltComponents.RetainedComponentImpl retainedComponent,
                    ViewModelComponentImpl viewModelComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // There is no try/catch here: the reflective paths, confirmUseCase (case 0) and
                // accountUseCase (case 6), already rethrow their own failures through sneakyThrow.
                switch (this.id) {
                    case 0:
                        // Each confirm view model gets a new reflectively created use case plus
                        // the shared data store, account repository and saved-state handle.
                        return (T) new ConfirmViewModel(this.viewModelComponent.confirmUseCase(),
                                this.singletonComponent.dataStore.get(),
                                this.singletonComponent.accountRepository.get(),
                                ViewModelComponentImpl.savedStateHandleOf(this.viewModelComponent));
                    case 1:
                        // The consent-info view model takes the saved-state handle,
                        // analyticsTracker and the session manager.
                        return (T) new ConsentInfoViewModel(ViewModelComponentImpl.savedStateHandleOf(this.viewModelComponent),
                                this.singletonComponent.analyticsTracker.get(), this.singletonComponent.sessionManager.get());
                    case 2:
                        // The consent-prompt view model needs no saved state, only the analytics
                        // tracker and the session manager.
                        return (T) new ConsentPromptViewModel(this.singletonComponent.analyticsTracker.get(),
                                this.singletonComponent.sessionManager.get());
                    case 3:
                        // Combines the data store, account repository, biometricHelper and the
                        // saved-state handle.
                        return (T) new ExtraChallengeOnlineViewModel(this.singletonComponent.dataStore.get(),
                                this.singletonComponent.accountRepository.get(),
                                this.singletonComponent.biometricHelper.get(),
                                ViewModelComponentImpl.savedStateHandleOf(this.viewModelComponent));
                    case 4:
                        // One get here builds two IDV use cases, each with its own session and
                        // token use cases. It also pulls transferService, which may build the
                        // signing and token chain (cases 60 to 63).
                        return (T) new IdvAuthenticationViewModel(ViewModelComponentImpl.savedStateHandleOf(this.viewModelComponent),
                                this.viewModelComponent.idvStartUseCase(),
                                this.viewModelComponent.idvStatusUseCase(), this.singletonComponent.transferService.get(),
                                this.singletonComponent.idvService.get(),
                                this.singletonComponent.appConfig.get(),
                                MainDispatcherModule.provide());
                    case 5:
                        // The base view model takes pushNotificationHandler (69) and
                        // deviceInfoCollector (71), both built on appScope.
                        return (T) new MtaBaseViewModel(this.singletonComponent.pushNotificationHandler.get(),
                                this.singletonComponent.deviceInfoCollector.get());
                    case 6:
                        // Its fifth argument is the reflective accountUseCase, so a constructor
                        // failure there stops this view model from being built.
                        return (T) new MainViewModel(this.singletonComponent.featureFlags.get(),
                                this.singletonComponent.analyticsTracker.get(),
                                this.singletonComponent.integrityChecker.get(),
                                this.singletonComponent.appConfig.get(),
                                this.viewModelComponent.accountUseCase(),
                                this.singletonComponent.dataStore.get(), this.singletonComponent.deviceSecurity.get());
                    case 7:
                        // The settings view model needs only the analytics tracker.
                        return (T) new SettingsFragmentViewModel(this.singletonComponent.analyticsTracker.get());
                    default:
                        // An id outside 0 to 7 fails here with AssertionError.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Builds a component for a view inside a fragment; the View is its only required input, and
     * the private constructor limits creation to
     * FragmentComponentImpl.viewWithFragmentComponentBuilder.
     */
    static final class ViewWithFragmentComponentBuilder implements AppViewWithFragmentComponentBuilder {
        private View view;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;

        /**
         * Delegates to create so the view requirement is checked.
         */
        @Override
        public ViewWithFragmentComponentContract build() {
            return create();
        }

        @Override
        public ViewWithFragmentComponentBuilderContract view(View view) {
            return setView(view);
        }

        private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        /**
         * The view passes through Checks.checkNotNull before it is stored.
         */
        public ViewWithFragmentComponentBuilder setView(View view) {
            this.view = Checks.checkNotNull(view);
            return this;
        }

        /**
         * The view goes to Checks.checkBuilderRequirement, so it must be set before build; each
         * call returns a new ViewWithFragmentComponentImpl.
         */
        public AppComponents.ViewWithFragmentComponent create() {
            Checks.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentComponentImpl(this.singletonComponent, this.retainedComponent,
                    this.activityComponent, this.fragmentComponent, this.view);
        }
    }

    /**
     * Holds references to all four enclosing components, the singleton, retained, activity and
     * fragment ones.
     */
    static final class ViewWithFragmentComponentImpl extends AppComponents.ViewWithFragmentComponent {
        private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;

        ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }
}
