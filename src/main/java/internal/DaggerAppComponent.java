/*
 * Builds the whole object graph from one ApplicationContextModule handed in through Builder. The
 * constructor only wraps factories, so nothing is created before its first get. Every child
 * component keeps a reference to this root and calls its private factory methods directly, so
 * whether a binding is shared or fresh is decided here alone, the same for every screen. Besides
 * their builders' inputs, child components hold no state but that reference, the retained
 * component's lifecycle provider and the view-model component's SavedStateHandle. Each injector
 * sets the inherited base fields first, through injectMTABaseActivityFields or
 * injectMvpBaseFragment, and then the screen's own.
 */
package internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonDialogFragment_GeneratedInjector;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.alias.create.view.CreateAliasFragment;
import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment;
import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment_GeneratedInjector;
import com.cydalia.mobiletoken.alias.view.AliasFragment;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.consent.ConsentInfoActivity;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment_GeneratedInjector;
import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment;
import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment_GeneratedInjector;
import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment;
import com.cydalia.mobiletoken.help.HelpActivity;
import com.cydalia.mobiletoken.help.HelpActivity_GeneratedInjector;
import com.cydalia.mobiletoken.help.view.HelpFragment;
import com.cydalia.mobiletoken.idv.IdvActivity;
import com.cydalia.mobiletoken.language.view.LanguageFragment;
import com.cydalia.mobiletoken.language.view.LanguageFragment_GeneratedInjector;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity_GeneratedInjector;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment;
import com.cydalia.mobiletoken.methodselection.view.MethodSelectionFragment_GeneratedInjector;
import com.cydalia.mobiletoken.settings.SettingsActivity;
import com.cydalia.mobiletoken.settings.view.SettingsFragment;
import com.cydalia.mobiletoken.settings.view.SettingsFragment_GeneratedInjector;
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment;
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment_GeneratedInjector;
import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;
import com.cydalia.mobiletoken.transferuser.TransferUserToActivity;
import com.cydalia.mobiletoken.transferuser.TransferUserToActivity_GeneratedInjector;
import com.cydalia.mobiletoken.transferuser.view.TransferToFragment;
import com.cydalia.mobiletoken.transferuser.view.TransferToFragment_GeneratedInjector;
import com.cydalia.mobiletoken.transferuser.view.UserIdFragment;
import com.cydalia.mobiletoken.transferuser.view.UserIdFragment_GeneratedInjector;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment_GeneratedInjector;
import com.cydalia.mobiletoken.view.ChallengeInputActivity;
import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;
import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;
import com.cydalia.mobiletoken.view.OfflineChallengePinActivity;
import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;
import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;
import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.mobiletoken.inapp.InAppEnrolActivity;
import com.cydalia.mobiletoken.inapp.InAppEnrolActivity_GeneratedInjector;
import com.cydalia.mobiletoken.inapp.view.SecondChannelSelectionFragment;
import com.cydalia.mobiletoken.utils.NetworkStateReceiver;
import com.cydalia.mobiletoken.di.AppModule;
import com.cydalia.mobiletoken.di.DataModule;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.main.view.MainActivity_GeneratedInjector;
import com.cydalia.mobiletoken.main.view.MainFragment;
import com.cydalia.mobiletoken.main.view.MainFragment_GeneratedInjector;
import com.cydalia.mobiletoken.segment.SegmentActivity;
import com.cydalia.mobiletoken.segment.SegmentActivity_GeneratedInjector;
import com.cydalia.mobiletoken.segment.view.SegmentFragment;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.SplashScreen;
import com.cydalia.mobiletoken.view.VerifyCydaliaActivity;
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.AliasActivity_GeneratedInjector;
import app.CrashReporter;
import common.CountrySelectionActivityInjector;
import common.ExtraChallengeOnlineActivityInjector;
import common.SettingsActivity_GeneratedInjector;
import common.SettingsViewModel;
import shared.ConsentInfoActivity_GeneratedInjector;
import shared.PushNotificationActivity_GeneratedInjector;
import o.BiometricSetupFragmentBinder;
import o.BiometricSetupFragmentInjector;
import o.ChallengeInputInjector;
import o.ConfirmationMessageProvider;
import o.ConfirmViewModel;
import o.ConsentInfoViewModel;
import o.CountrySelectionBinder;
import o.CreateAliasFragment_GeneratedInjector;
import o.EnrolmentCompleteActivity_GeneratedInjector;
import o.ExtraChallengeOnlineViewModel;
import o.HelpFragmentBinder;
import o.HelpFragmentInjector;
import o.IdvActivityInjector;
import o.LanguageSelectionActivity_GeneratedInjector;
import o.SecondChannelSelectionFragment_GeneratedInjector;
import o.ActivationCodeOrderFragmentInjector;
import o.AuthenticationFragmentInjector;
import app.TransferFromFragment_GeneratedInjector;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderFragment;
import com.cydalia.mobiletoken.inapp.view.NasaAuthenticationFragment;
import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import o.CountryFragment;
import o.CountryFragment_GeneratedInjector;
import o.SecondChannelFragmentSetters;
import o.ChallengeTemplateActivity_GeneratedInjector;
import o.UserInjector;
import o.UserManagerFragmentFields;
import o.OrderCancelPolicy;
import o.NetworkStateReceiverInjector;
import o.LocaleChangedReceiver_GeneratedInjector;
import o.MTABaseActivity_GeneratedInjector;
import app.ReEnrolmentService;
import app.TransferFromFragmentInjector;
import com.cydalia.mobiletoken.enroll.service.ReEnrolmentApi;
import o.MtaManagementService;
import o.ConfirmFragment_GeneratedInjector;
import o.VerifyUserIdFragment_GeneratedInjector;
import o.VerifyUserIdFragmentBinder;
import com.cydalia.mobiletoken.enroll.view.VerifyUserIdFragment;
import o.FingerprintListener;
import o.OrderChannel;
import o.QrLoginService;
import internal.ChallengeHelper;
import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;
import o.UserPinValidator;
import common.UserPinInputFragmentInjector;
import common.EnrolmentCompleteFragmentInjector;
import common.InappInstructionsFragment;
import common.InappInstructionsFragment_GeneratedInjector;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.enroll.view.EnrolmentCompleteFragment;
import o.AlertControllerAlertParams;
import com.cydalia.mobiletoken.input.view.InputPinActivity;
import com.cydalia.mobiletoken.input.view.InputPinActivity_GeneratedInjector;
import o.ActivationCodeChannelFragmentInjector;
import o.ActivationCodeOptionsCnFragment;
import o.ActivationCodeOptionsCnFragmentInjector;
import o.ActivationCodeOrderCnFragmentSetters;
import o.PushNotificationFragment_GeneratedInjector;
import o.PushNotificationPresenterAssigner;
import o.ActivationCodeOrderCnFragment_GeneratedInjector;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;
import com.cydalia.mobiletoken.notification.view.PushNotificationFragment;
import shared.PushNotificationPresenter;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeChannelFragment;
import o.OfflineChallengePinActivityInjector;
import o.OfflineLoginPinActivityInjector;
import o.QrCodeScanActivity_GeneratedInjector;
import o.SecureFactory;
import o.SecureFactoryBinder;
import o.CommonPinInputView_GeneratedInjector;
import o.UserListState;
import app.SegmentFragmentInjector;
import app.SplashScreenInjector;
import app.DelayProvider;
import app.TestSettings;
import app.VersionInfoUtil;
import app.VersionRepository;
import app.VersionSource;
import common.MigrationUtils;
import common.VersionInfoService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import app.UriUtils;
import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.versioninfo.service.VersionInfoApi;
import com.google.gson.Gson;
import o.ActiveRegistry;
import o.AppCompanion;
import o.AppMode;
import o.ConsentConfig;
import o.ConsentStoreProvider;
import o.DefaultContent;
import o.DeveloperMenu;
import o.LoginService;
import o.StoreService;
import o.TokenViewCreator;
import app.EndpointConfig;
import retrofit2.Retrofit;
import shared.EnvironmentSettings;
import shared.HttpClientProvider;
import o.AnalyticsTracker;
import o.ExtendedTrackerProvider;
import o.AppComponent;
import o.CommonSettingsService;
import o.FeatureConfig;
import o.FragmentSetters;
import o.FingerprintService;
import o.FirstTimeInfoUtils;
import o.FragmentComponentHolder;
import o.MainFragmentSetters;
import o.MainViewModel;
import o.RemoteConfigManager;
import o.AppRaterUtils;
import o.CommonDialogFragmentBinder;
import o.ConsentSource;
import o.DeepLinkHandler;
import o.MainActivityFieldSetter;
import o.MtaActivitySetters;
import o.VerifyCydaliaInstructionInjector;
import o.VerifyCydaliaActivity_GeneratedInjector;
import o.DeviceInfo;
import o.ValidationService;
import app.LuidSelectionFragment;
import app.LuidSelectionFragmentInjector;
import app.NasaTokenClient;
import app.AppEnvironment;
import o.TokenApiGateway;
import o.EnvironmentConfig;
import core.InAppEnrolService;
import o.InAppMtaQrCodeEnrolmentUseCase;
import o.InAppEnrolmentRepository;
import o.AuthenticationRepository;
import o.TokenRepository;
import o.EnrolmentCompleter;
import o.SignFragmentInjector;
import o.NasaDirectSignFragmentSetters;
import o.GetOrderUseCase;
import com.cydalia.mobiletoken.inapp.view.NasaDirectSignFragment;
import com.cydalia.mobiletoken.inapp.service.MtaManagementApi;
import com.cydalia.mobiletoken.inapp.service.NasaTokenApi;
import com.cydalia.mobiletoken.confirm.service.MtaApi;
import kotlinx.coroutines.Dispatchers;
import o.Enroller;
import o.EnrolmentParams;
import o.ProvisioningApi;
import o.ProvisioningService;
import o.TwoChannelEnrolManager;
import o.UniqueTokenStore;
import o.UserStore;
import shared.DemoModeManager;
import shared.LanguageUtils;
import shared.LocalNotificationUtil;
import o.DeviceInfoProvider;
import shared.UserManager;

/**
 * The application's DI component, in the form Dagger's generated code gives it. The singleton
 * component holds the app-wide bindings: the provide methods of com.cydalia.mobiletoken.di (one
 * instance each where the module marks them @Singleton) and the classes with @Inject constructors
 * (one instance where the class is @Singleton, a new one on each request otherwise). Each activity
 * gets a retained and an activity component, each fragment a fragment component and each Hilt view a
 * view component, through Hilt's component managers; they inject the screens' @Inject fields through
 * the screens' own setters. The @HiltViewModel view models come from a view-model component, through
 * Hilt's default view-model factories. Broadcast receivers are injected by this component itself.
 */
public final class DaggerAppComponent implements SingletonComponent, GeneratedComponent, BankApplicationInjector, AppComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, NetworkStateReceiverInjector,
        LocaleChangedReceiver_GeneratedInjector, ExtendedTrackerProvider {
    /**
     * The only module held; context() asks it for the application Context on every call, so each
     * fresh object below gets that same Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * One tracker for the whole app: getTracker, every base activity, every MvpBaseFragment, the
     * dialogs and the deep link handler all receive this instance.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Shared by the consent source and MainFragment.
     */
    private final Provider<Gson> provideGsonProvider;
    /**
     * Built from the Context once; the consent config and the token view both read this same
     * developer menu.
     */
    private final Provider<DeveloperMenu> provideDeveloperMenuProvider;
    private final Provider<ConsentStoreProvider> provideConsentDataStoreProvider;
    /**
     * One AppMode, built over the consent data store and read by the consent config, the registry
     * and the token view.
     */
    private final Provider<AppMode> provideAppModeProvider;
    private final Provider<ConsentConfig> provideConsentConfigProvider;
    /**
     * Last link of the consent chain (data store, AppMode, ConsentConfig, ConsentSource); its
     * first get builds each earlier link once, and later gets reuse them all.
     */
    private final Provider<ConsentSource> provideConsentSourceProvider;
    private final Provider<FirebaseCrashlytics> provideCrashlyticsProvider;
    /**
     * The app-wide coroutine scope; provideNetworkGraph's result is used only to build it.
     */
    private final Provider<CoroutineScope> provideAppScopeProvider;
    /**
     * One reporter shared by the application, activities, fragments, the enrol manager and the
     * fingerprint listener; its first get also builds Crashlytics, the app scope and the consent
     * chain.
     */
    private final Provider<CrashReporter> crashReporterProvider;
    /**
     * One handler shared by SplashScreen, MainFragment, the push notification screens, the user
     * manager screen, ExtraChallengeOnlineActivity and ConfirmFragment.
     */
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /** BankApplication's and SplashScreen's notificationService: the module's registry. */
    private final Provider<Object> provideRegistryProvider;
    /** SplashScreen's ezioTools: the module's token view. */
    private final Provider<Object> provideTokenViewProvider;
    /**
     * Feeds only the shared Retrofit builder, so both base-URL factories use one HTTP client
     * provider.
     */
    private final Provider<HttpClientProvider> provideHttpClientProviderProvider;
    private final Provider<EndpointConfig> provideBaseUrlProviderProvider;
    /**
     * One Retrofit.Builder for both factories; each factory receives this same builder instance.
     */
    private final Provider<Retrofit.Builder> provideBuilderProvider;
    /** The factory on the Authorisation base URL, where the "api/dbf/ca/" services live. */
    private final Provider<Retrofit> provideAuthorisationProvider;
    /**
     * Created once from the Authorisation Retrofit; the version repository and every version info
     * service share it.
     */
    private final Provider<VersionInfoApi> provideVersionInfoApiProvider;
    /**
     * One rater shared by MainFragment and ConfirmFragment.
     */
    private final Provider<AppRaterUtils> appRaterUtilsProvider;
    private final Provider<Enroller> enrollerProvider;
    /**
     * Built once from the Context and held by the enrol manager.
     */
    private final Provider<UniqueTokenStore> uniqueTokenStoreProvider;
    /** Its password manager proxy is the module's token view (the class both resolve). */
    private final Provider<ProvisioningService> provisioningServiceProvider;
    /** Its Object target is the module's registry (the class both resolve). */
    private final Provider<TwoChannelEnrolManager> twoChannelEnrolManagerProvider;
    /**
     * One provider shared by getConfirmationMessageProvider, MainViewModel and the fragments that
     * receive it.
     */
    private final Provider<ConfirmationMessageProvider> confirmationMessageProviderProvider;
    /**
     * Made once with its own UserManager, unlike the screens, which get new ones on each
     * injection.
     */
    private final Provider<UserListState> userListStateProvider;
    /** ReEnrolmentApi's "api/dbf/ca/" services live on the Authorisation base URL. */
    private final Provider<ReEnrolmentApi> provideReEnrolmentApiProvider;
    /** Its MtaManagementApi ("api/dbf/ca/") lives on the Authorisation base URL. */
    private final Provider<MtaManagementService> mtaManagementServiceProvider;
    /** QrLoginService's MtaApi ("api/dbf/ca/") lives on the Authorisation base URL. */
    private final Provider<QrLoginService> qrLoginServiceProvider;
    /**
     * Made once with its own UserManager and FingerprintService; only ConfirmFragment receives it.
     */
    private final Provider<FingerprintListener> fingerprintListenerProvider;
    /** The factory on the Authentication base URL ("api/vs/"), where the verify server's ValidationApi lives. */
    private final Provider<Retrofit> provideAuthenticationProvider;
    /**
     * Built over both Retrofits, so it reaches the Authentication and the Authorisation base URLs;
     * the application, MainViewModel and the challenge view models share it.
     */
    private final Provider<ValidationService> validationServiceProvider;
    /** The in-app sign-in's token client; its pkcePair is looked up through the hidden-name runtime. */
    private final Provider<NasaTokenClient> nasaTokenClientProvider;
    /**
     * One config for the whole app; inAppMtaQrCodeEnrolmentUseCase passes it to the use case and
     * to its TokenRepository.
     */
    private final Provider<EnvironmentConfig> environmentConfigProvider;
    /**
     * One service, shared by TransferFromFragment and the authentication fragment.
     */
    private final Provider<InAppEnrolService> inAppEnrolServiceProvider;
    /** One app-wide instance: the version info that SplashScreen sets is the one MainFragment and ConfirmFragment read. */
    private final Provider<VersionInfoUtil> versionInfoUtilProvider;

    /**
     * Each lambda reads the other provider fields when it runs, not when it is made, so the
     * assignments need not follow dependency order; no lambda runs here, and all fields are set
     * before the constructor returns.
     */
    private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // AnalyticsTracker takes no dependencies; it is a single instance only through this
        // wrapper.
        this.analyticsTrackerProvider = singleton(() -> new AnalyticsTracker());
        this.provideGsonProvider = singleton(() -> AppModule.INSTANCE.provideGson());
        this.provideDeveloperMenuProvider = singleton(() -> AppModule.INSTANCE.provideDeveloperMenu(context()));
        this.provideConsentDataStoreProvider = singleton(() -> DataModule.INSTANCE.provideConsentDataStore(context()));
        // DefaultContent is new here, but the singleton wrapper means this lambda, and so this
        // construction, runs only once.
        this.provideAppModeProvider = singleton(() -> DataModule.INSTANCE.provideAppMode(
                provideConsentDataStoreProvider.get(), new DefaultContent()));
        this.provideConsentConfigProvider = singleton(() -> AppModule.INSTANCE.provideConsentConfig(context(),
                provideAppModeProvider.get(), provideDeveloperMenuProvider.get()));
        this.provideConsentSourceProvider = singleton(() -> DataModule.INSTANCE.provideConsentSource(context(),
                provideConsentConfigProvider.get(), provideGsonProvider.get()));
        // Crashlytics is built on the first get of the crash reporter, not before.
        this.provideCrashlyticsProvider = singleton(() -> AppModule.INSTANCE.provideCrashlytics(context()));
        this.provideAppScopeProvider = singleton(() -> AppModule.INSTANCE.provideAppScope(
                AppModule.INSTANCE.provideNetworkGraph()));
        // Gets the same Crashlytics, scope and consent source that every other user of those
        // providers sees.
        this.crashReporterProvider = singleton(() -> new CrashReporter(provideCrashlyticsProvider.get(),
                provideAppScopeProvider.get(), provideConsentSourceProvider.get()));
        // UriUtils and LoginService are made for this one handler only.
        this.deepLinkHandlerProvider = singleton(() -> new DeepLinkHandler(analyticsTrackerProvider.get(),
                new UriUtils(), new LoginService()));
        // ActiveRegistry, StoreService and AppCompanion are made here for the registry alone and
        // are bound nowhere else in this component.
        this.provideRegistryProvider = singleton(() -> AppModule.INSTANCE.provideRegistry(context(),
                provideAppModeProvider.get(), new ActiveRegistry(), new StoreService(), new AppCompanion()));
        this.provideTokenViewProvider = singleton(() -> AppModule.INSTANCE.provideTokenView(context(),
                new TokenViewCreator(), provideDeveloperMenuProvider.get(), provideAppModeProvider.get()));
        // This and the base-URL provider below each build their own EnvironmentSettings from the
        // Context.
        this.provideHttpClientProviderProvider = singleton(() -> NetworkModule.INSTANCE.provideHttpClientProvider(
                new EnvironmentSettings(context())));
        this.provideBaseUrlProviderProvider = singleton(() -> NetworkModule.INSTANCE.provideBaseUrlProvider(
                new EnvironmentSettings(context())));
        this.provideBuilderProvider = singleton(() -> NetworkModule.INSTANCE.provideBuilder(
                provideHttpClientProviderProvider.get()));
        // The Authorisation factory, shared by the version, re-enrolment and token APIs and by the
        // management, QR login, validation and token client services.
        this.provideAuthorisationProvider = singleton(() -> NetworkModule.INSTANCE.provideAuthorisation(
                provideBuilderProvider.get(), provideBaseUrlProviderProvider.get()));
        this.provideVersionInfoApiProvider = singleton(() -> NetworkModule.INSTANCE.provideVersionInfoApi(
                provideAuthorisationProvider.get()));
        // AppRaterUtils, Enroller and UniqueTokenStore each exist once per component.
        this.appRaterUtilsProvider = singleton(() -> new AppRaterUtils(context()));
        this.enrollerProvider = singleton(() -> new Enroller());
        this.uniqueTokenStoreProvider = singleton(() -> new UniqueTokenStore(context()));
        // platformUtils() builds a new DeviceInfoProvider just to read its build environment,
        // once.
        this.provisioningServiceProvider = singleton(() -> new ProvisioningService(provideTokenViewProvider.get(),
                provisioningApi(), platformUtils().getBuildEnvironment()));
        // Its first get pulls in the token view, provisioning, enroller, token store, registry and
        // crash reporter singletons; UserStore, DeviceInfo and EnrolmentParams are made only for
        // it.
        this.twoChannelEnrolManagerProvider = singleton(() -> new TwoChannelEnrolManager(
                provisioningServiceProvider.get(), enrollerProvider.get(), uniqueTokenStoreProvider.get(),
                new UserStore(context()), provideRegistryProvider.get(), new DeviceInfo(context()),
                new EnrolmentParams(), crashReporterProvider.get()));
        this.confirmationMessageProviderProvider = singleton(() -> new ConfirmationMessageProvider());
        // userManager() runs once here, inside the singleton build.
        this.userListStateProvider = singleton(() -> new UserListState(userManager()));
        this.provideReEnrolmentApiProvider = singleton(() -> NetworkModule.INSTANCE.provideReEnrolmentApi(
                provideAuthorisationProvider.get()));
        // Takes the Authorisation Retrofit itself, as the QR login service does, so both reach one
        // base URL through one client.
        this.mtaManagementServiceProvider = singleton(() -> new MtaManagementService(
                provideAuthorisationProvider.get()));
        this.qrLoginServiceProvider = singleton(() -> new QrLoginService(provideAuthorisationProvider.get()));
        // fingerprintService() runs once here, so this listener keeps its own FingerprintService
        // for its lifetime.
        this.fingerprintListenerProvider = singleton(() -> new FingerprintListener(userManager(), fingerprintService(),
                crashReporterProvider.get()));
        // Second Retrofit, made from the same builder as the Authorisation one but with the
        // Authentication base URL.
        this.provideAuthenticationProvider = singleton(() -> NetworkModule.INSTANCE.provideAuthentication(
                provideBuilderProvider.get(), provideBaseUrlProviderProvider.get()));
        // Its DeviceInfo is new, not the one inside the enrol manager.
        this.validationServiceProvider = singleton(() -> new ValidationService(
                provideAuthenticationProvider.get(), provideAuthorisationProvider.get(), new DeviceInfo(context())));
        // The token API behind TokenApiGateway is created from the same Authorisation Retrofit the
        // client gets, once, when the client is built.
        this.nasaTokenClientProvider = singleton(() -> new NasaTokenClient(provideAuthorisationProvider.get(),
                new Object(), platformUtils().getBuildEnvironment(), new UriUtils(), AppEnvironment.INSTANCE,
                new TokenApiGateway(NetworkModule.INSTANCE.provideTokenApi(provideAuthorisationProvider.get()))));
        this.environmentConfigProvider = singleton(() -> new EnvironmentConfig());
        // The one place where the enrol manager, token client and management service singletons
        // meet; its SecureFactory is new.
        this.inAppEnrolServiceProvider = singleton(() -> new InAppEnrolService(twoChannelEnrolManagerProvider.get(),
                new SecureFactory(), nasaTokenClientProvider.get(), mtaManagementServiceProvider.get()));
        // Its VersionRepository wraps the shared VersionInfoApi; DelayProvider, VersionSource and
        // TestSettings are made only for it.
        this.versionInfoUtilProvider = singleton(() -> new VersionInfoUtil(context(), new DelayProvider(),
                new VersionSource(platformUtils()), AppModule.INSTANCE.provideAppEnvironmentMode(),
                new TestSettings(context(), platformUtils()), new VersionRepository(provideVersionInfoApiProvider.get())));
    }

    /** The in-app QR enrolment over the "api/dbf/ca/" services of the Authorisation base URL. */
    InAppMtaQrCodeEnrolmentUseCase inAppMtaQrCodeEnrolmentUseCase() {
        // Not cached: each call, made on each sign-fragment injection, creates new service proxies
        // and a new use case; only the Retrofit and EnvironmentConfig instances are shared.
        Retrofit retrofit = provideAuthorisationProvider.get();
        // This one proxy serves both InAppEnrolmentRepository and EnrolmentCompleter.
        MtaManagementApi managementApi = retrofit.create(MtaManagementApi.class);
        return new InAppMtaQrCodeEnrolmentUseCase(new InAppEnrolmentRepository(managementApi),
                new AuthenticationRepository(retrofit.create(MtaApi.class)),
                new TokenRepository(retrofit.create(NasaTokenApi.class), environmentConfigProvider.get()),
                platformUtils(), environmentConfigProvider.get(), new EnrolmentCompleter(managementApi), Dispatchers.getIO());
    }

    public static Builder builder() {
        // The constructor is private, so every component starts from a Builder given an
        // ApplicationContextModule.
        return new Builder();
    }

    /** One instance, made on the first request; later requests get the same one. */
    private static <T> Provider<T> singleton(Provider<T> provider) {
        // DoubleCheck locks on the first get so concurrent callers receive one instance; later
        // gets return it without locking.
        return DoubleCheck.provider(provider);
    }

    private Context context() {
        // Read from the module on each call instead of being kept in a field.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /** The tracker that the Compose screens look up from the application (o.AnalyticsUtils). */
    @Override
    public AnalyticsTracker getTracker() {
        // The same instance that activities and fragments receive as their analytics tracker.
        return analyticsTrackerProvider.get();
    }

    /**
     * ProvisioningService's api: the token SDK's provisioning request, which no class in the tree
     * implements (it runs in the SDK's hidden runtime, which the project does not hold), so a
     * request fails here.
     */
    private static ProvisioningApi provisioningApi() {
        // The lambda keeps no state; ProvisioningService, its only caller here, holds one for its
        // lifetime.
        return (identifier, request, keyConfig, tokenType) -> {
            throw new UnsupportedOperationException(
                    "The token SDK's provisioning request runs in its hidden runtime, which the project does not hold");
        };
    }

    private LanguageUtils languageUtils() {
        // Unscoped like the helpers below: each call returns a new LanguageUtils over the
        // application Context.
        return new LanguageUtils(context());
    }

    private UserManager userManager() {
        // A new UserManager on every call, so no two screens or services hold the same UserManager
        // object; even within one activity injection, the base fields and the screen's own fields
        // get separate ones.
        return new UserManager(context());
    }

    private DeviceInfoProvider platformUtils() {
        // New on each call, and it reads the app environment mode from AppModule each time as
        // well.
        return new DeviceInfoProvider(context(), AppModule.INSTANCE.provideAppEnvironmentMode());
    }

    private DemoModeManager demoModeManager() {
        return new DemoModeManager(context());
    }

    private LocalNotificationUtil localNotificationUtil() {
        return new LocalNotificationUtil(context());
    }

    private MigrationUtils migrationUtils() {
        return new MigrationUtils(context());
    }

    private VersionInfoService versionInfoService() {
        // A new service per call, over the shared VersionInfoApi and a new UserManager.
        return new VersionInfoService(provideVersionInfoApiProvider.get(), userManager());
    }

    private FingerprintService fingerprintService() {
        // New on each call, with its own UserManager; MainFragment's injector builds the same pair
        // inline.
        return new FingerprintService(userManager(), BiometricManager.from(context()));
    }

    /**
     * The view models that the Hilt view-model factory makes (the @HiltViewModel classes), each
     * with the SavedStateHandle of its ViewModelComponent.
     */
    private Map<Class<?>, javax.inject.Provider<ViewModel>> viewModels(SavedStateHandle savedStateHandle) {
        // Rebuilt for each request with that component's SavedStateHandle, so each view model gets
        // its own handle; each provider runs only when Hilt asks for its class.
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        // Takes no SavedStateHandle; it shares the validation service, consent source, version
        // info and message provider singletons.
        map.put(MainViewModel.class, () -> new MainViewModel(platformUtils(), validationServiceProvider.get(),
                userManager(), versionInfoUtil(), provideConsentSourceProvider.get(),
                confirmationMessageProviderProvider.get()));
        map.put(ConsentInfoViewModel.class, () -> new ConsentInfoViewModel(savedStateHandle,
                provideConsentSourceProvider.get()));
        map.put(SettingsViewModel.class, () -> new SettingsViewModel(provideConsentSourceProvider.get()));
        // this::fingerprintService is passed as a function, so each call the view model makes to
        // it yields a new FingerprintService.
        map.put(ExtraChallengeOnlineViewModel.class, () -> new ExtraChallengeOnlineViewModel(userManager(),
                validationServiceProvider.get(), new OrderCancelPolicy(), this::fingerprintService, savedStateHandle));
        // Its confirm use case is a class of the hidden-name runtime, which confirmOrder looks up.
        map.put(ConfirmViewModel.class, () -> new ConfirmViewModel(new Object(), userManager(),
                validationServiceProvider.get(), savedStateHandle));
        return map;
    }

    /** The classes that the Hilt view-model factory makes; other view models go to the default factory. */
    private static Map<Class<?>, Boolean> viewModelKeys() {
        // A class listed here is made by the Hilt factory from the viewModels map; a class missing
        // here goes to the default factory even if viewModels has a provider for it, so both maps
        // must name the same classes.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(MainViewModel.class, Boolean.TRUE);
        keys.put(ConsentInfoViewModel.class, Boolean.TRUE);
        keys.put(SettingsViewModel.class, Boolean.TRUE);
        keys.put(ExtraChallengeOnlineViewModel.class, Boolean.TRUE);
        keys.put(ConfirmViewModel.class, Boolean.TRUE);
        return keys;
    }

    private DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // A new factory on each call from the activity and fragment entry points, each with its
        // own key map and a ViewModelCBuilder over this root.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
                new ViewModelCBuilder(this));
    }

    /** The fields every fragment inherits from MvpBaseFragment, set before the fragment's own. */
    private void injectMvpBaseFragment(MvpBaseFragment<?, ?> fragment) {
        // Of the four base fields, only the tracker and crash reporter are shared; the demo mode
        // manager and platform utils are new for each fragment.
        FragmentSetters.setDemoModeManager(fragment, demoModeManager());
        FragmentSetters.setAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        FragmentSetters.setCrashlyticsManager(fragment, crashReporterProvider.get());
        FragmentSetters.setPlatformUtils(fragment, platformUtils());
    }

    private VersionInfoUtil versionInfoUtil() {
        return versionInfoUtilProvider.get();
    }

    /** The main screen polls for its orders on its own. */
    @Override
    public boolean getMainModule() {
        return true;
    }

    @Override
    public ConfirmationMessageProvider getConfirmationMessageProvider() {
        // The same instance the confirmation message provider singleton hands to screens and
        // MainViewModel.
        return confirmationMessageProviderProvider.get();
    }

    @Override
    public void injectBankApplication(BankApplication application) {
        // Plain field writes, so these fields are not private; the application has to be injected
        // before it reads them.
        application.crashlyticsManager = crashReporterProvider.get();
        application.notificationService = provideRegistryProvider.get();
        application.localeManager = languageUtils();
        application.platformUtils = platformUtils();
        // The provider itself is stored, not an instance, so the enrol manager is built only when
        // the application first calls get, and that get returns the same singleton the screens
        // receive.
        application.preferenceManager = twoChannelEnrolManagerProvider;
        application.profileManager = userManager();
        application.validationService = validationServiceProvider.get();
    }

    @Override
    public void injectNetworkStateReceiver(NetworkStateReceiver receiver) {
        // Broadcast receivers get no Hilt component of their own here; the root writes their field
        // directly.
        receiver.platformUtils = platformUtils();
    }

    @Override
    public void injectLocaleChangedReceiver(MTABaseActivity.LocaleChangedReceiver receiver) {
        receiver.localNotificationUtil = localNotificationUtil();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's FragmentGetContextFix at its default.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, tied to this root.
        return new ActivityRetainedCBuilder(this);
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // A null module fails at once here; build fails with IllegalStateException if this
            // setter was never called.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public DaggerAppComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerAppComponent(applicationContextModule);
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final DaggerAppComponent singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // The holder is required but not passed on; the retained component keeps only the root
            // reference.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    /** Lives as long as the activity's retained state; it makes the activity components. */
    private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final DaggerAppComponent singletonC;
        /** Scoped to this component: cleared when the activity's retained state is. */
        private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
                singleton(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedCImpl(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Every get on this component returns the same lifecycle object; a new retained
            // component starts with its own.
            return provideActivityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The activity builder is tied to the root, not to this retained component, so
            // activity injections reach only app-wide singletons and fresh objects.
            return new ActivityCBuilder(singletonC);
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final DaggerAppComponent singletonC;
        private Activity activity;

        ActivityCBuilder(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity is checked and then dropped; ActivityCImpl holds only the root, so no
            // binding here depends on which activity asked.
            return new ActivityCImpl(singletonC);
        }
    }

    /** One per activity: injects the screens and makes their fragments' components. */
    private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent, SplashScreenInjector,
            MainActivity_GeneratedInjector, VerifyCydaliaInstructionInjector, VerifyCydaliaActivity_GeneratedInjector,
            SegmentActivity_GeneratedInjector,
            HelpActivity_GeneratedInjector, ConsentInfoActivity_GeneratedInjector,
            MethodSelectionActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
            TransferUserToActivity_GeneratedInjector, IdvActivityInjector, ExtraChallengeOnlineActivityInjector,
            CountrySelectionActivityInjector, QrCodeScanActivity_GeneratedInjector, ChallengeInputInjector, LanguageSelectionActivity_GeneratedInjector,
            OfflineLoginPinActivityInjector, EnrolmentCompleteActivity_GeneratedInjector, AliasActivity_GeneratedInjector, ChallengeTemplateActivity_GeneratedInjector,
            InAppEnrolActivity_GeneratedInjector, OfflineChallengePinActivityInjector,
            PushNotificationActivity_GeneratedInjector, MTABaseActivity_GeneratedInjector, InputPinActivity_GeneratedInjector,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentHolder.BuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
        private final DaggerAppComponent singletonC;

        ActivityCImpl(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public void injectSplashScreen(SplashScreen splashScreen) {
            // Base fields first, then SplashScreen's own; the qualified o.SplashScreenInjector is
            // needed because app.SplashScreenInjector is the interface this class implements.
            injectMTABaseActivityFields(splashScreen);
            o.SplashScreenInjector.setUserManager(splashScreen, singletonC.userManager());
            o.SplashScreenInjector.setVersionInfoService(splashScreen, singletonC.versionInfoService());
            o.SplashScreenInjector.setVersionInfoUtil(splashScreen, singletonC.versionInfoUtil());
            // The launch parameters are the shared deep link handler, the same object MainFragment
            // and the other screens read.
            o.SplashScreenInjector.setLaunchParameters(splashScreen, singletonC.deepLinkHandlerProvider.get());
            o.SplashScreenInjector.setPlatformUtils(splashScreen, singletonC.platformUtils());
            o.SplashScreenInjector.setMigrationUtils(splashScreen, singletonC.migrationUtils());
            o.SplashScreenInjector.setLanguageUtils(splashScreen, singletonC.languageUtils());
            o.SplashScreenInjector.setEzioTools(splashScreen, singletonC.provideTokenViewProvider.get());
            o.SplashScreenInjector.setNotificationService(splashScreen, singletonC.provideRegistryProvider.get());
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMTABaseActivityFields(mainActivity);
            MainActivityFieldSetter.setLanguageUtils(mainActivity, singletonC.languageUtils());
            MainActivityFieldSetter.setPlatformUtils(mainActivity, singletonC.platformUtils());
            MainActivityFieldSetter.setUserManager(mainActivity, singletonC.userManager());
        }

        @Override
        public void injectVerifyCydaliaInstruction(VerifyCydaliaInstruction instruction) {
            injectMTABaseActivityFields(instruction);
        }

        @Override
        public void inject(VerifyCydaliaActivity activity) {
            injectMTABaseActivityFields(activity);
            // A new SecureFactory for each injection; no two screens share one.
            activity.secureFactory = new SecureFactory();
        }

        @Override
        public void injectSegmentActivity(SegmentActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void injectHelpActivity(HelpActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void injectConsentInfoActivity(ConsentInfoActivity activity) {
            injectMTABaseActivityFields(activity);
            activity.demoModeManager = singletonC.demoModeManager();
        }

        @Override
        public void injectMethodSelectionActivity(MethodSelectionActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void injectTransferUserToActivity(TransferUserToActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void inject(IdvActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        @Override
        public void injectExtraChallengeOnlineActivity(ExtraChallengeOnlineActivity activity) {
            injectMTABaseActivityFields(activity);
            // These direct writes follow the base setters, so for any field the base setters also
            // touch, the value written here is the one kept.
            activity.platformUtils = singletonC.platformUtils();
            activity.launchParameters = singletonC.deepLinkHandlerProvider.get();
            activity.userManager = singletonC.userManager();
        }

        @Override
        public void inject(CountrySelectionActivity activity) {
            injectMTABaseActivityFields(activity);
            CountrySelectionBinder.setDemoModeManager(activity, singletonC.demoModeManager());
            CountrySelectionBinder.setPlatformUtils(activity, singletonC.platformUtils());
            // The enrol manager is the app singleton, the same one the application reaches through
            // its stored provider.
            CountrySelectionBinder.setTwoChannelEnrolManager(activity, singletonC.twoChannelEnrolManagerProvider.get());
        }

        /** QrCodeScanActivity's injector. Its cryptoUtils is the module's token view. */
        @Override
        public void injectQrCodeScanActivity(QrCodeScanActivity activity) {
            injectMTABaseActivityFields(activity);
            activity.cryptoUtils = singletonC.provideTokenViewProvider.get();
            activity.demoModeManager = singletonC.demoModeManager();
            // UriUtils is made per activity.
            activity.uriUtils = new UriUtils();
        }

        @Override
        public void inject(ChallengeInputActivity activity) {
            injectMTABaseActivityFields(activity);
            activity.ezioTools = singletonC.provideTokenViewProvider.get();
        }

        /** LanguageSelectionActivity's injector. */
        @Override
        public void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
            injectMTABaseActivityFields(activity);
            // Receives the shared enrol manager and a new LanguageUtils through
            // AlertControllerButtonHandler's static setters.
            o.AlertControllerButtonHandler.setTwoChannelEnrolManager(activity, singletonC.twoChannelEnrolManagerProvider.get());
            o.AlertControllerButtonHandler.setLanguageUtils(activity, singletonC.languageUtils());
        }

        @Override
        public void injectOfflineLoginPinActivity(OfflineLoginPinActivity activity) {
            injectMTABaseActivityFields(activity);
            activity.secureFactory = new SecureFactory();
        }

        @Override
        public void injectOfflineChallengePinActivity(OfflineChallengePinActivity activity) {
            injectMTABaseActivityFields(activity);
            activity.secureFactory = new SecureFactory();
        }

        @Override
        public void injectPushNotificationActivity(PushNotificationActivity activity) {
            injectMTABaseActivityFields(activity);
            // The same deep link handler the splash screen and main fragment receive.
            activity.launchParameters = singletonC.deepLinkHandlerProvider.get();
        }

        /** EnrolmentCompleteActivity's injector. */
        @Override
        public void injectEnrolmentCompleteActivity(EnrolmentCompleteActivity activity) {
            injectMTABaseActivityFields(activity);
            // The enrol manager singleton, written straight to the field.
            activity.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        /** AliasActivity's injector. */
        @Override
        public void injectAliasActivity(AliasActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        /** ChallengeTemplateActivity's injector. */
        @Override
        public void injectChallengeTemplateActivity(ChallengeTemplateActivity activity) {
            injectMTABaseActivityFields(activity);
            // The same tracker the base setter passes, here written to the activity's own field.
            activity.analyticsTracker = singletonC.analyticsTrackerProvider.get();
            activity.platformUtils = singletonC.platformUtils();
            activity.secureFactory = new SecureFactory();
        }

        @Override
        public void injectInAppEnrolActivity(InAppEnrolActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        /** InputPinActivity's injector (its DI base o.Hilt_InputPinActivity), through its setters. */
        @Override
        public void injectInputPinActivity(InputPinActivity activity) {
            injectMTABaseActivityFields(activity);
            // ICustomTabsCallback is called twice, with a UserManager and then a
            // DeviceInfoProvider, so overload resolution by argument type decides which field each
            // call sets.
            AlertControllerAlertParams.ICustomTabsCallback(activity, singletonC.userManager());
            AlertControllerAlertParams.onActivityLayout(activity, singletonC.fingerprintService());
            AlertControllerAlertParams.ICustomTabsCallback(activity, singletonC.platformUtils());
            AlertControllerAlertParams.extraCallback(activity, new SecureFactory());
        }

        /** MTABaseActivity's injector: the screens without a DI base of their own (o.Hilt_MTABaseActivity). */
        @Override
        public void injectMTABaseActivity(MTABaseActivity activity) {
            injectMTABaseActivityFields(activity);
        }

        /** The fields every screen inherits from MTABaseActivity, set before the screen's own. */
        private void injectMTABaseActivityFields(MTABaseActivity activity) {
            // Of the seven base fields, the tracker and crash reporter are app singletons;
            // UserManager, DemoModeManager, LanguageUtils, DeviceInfoProvider and
            // LocalNotificationUtil are new for each activity.
            MtaActivitySetters.setAnalyticsTracker(activity, singletonC.analyticsTrackerProvider.get());
            MtaActivitySetters.setDemoModeManager(activity, singletonC.demoModeManager());
            MtaActivitySetters.setUserManager(activity, singletonC.userManager());
            MtaActivitySetters.setCrashlyticsManager(activity, singletonC.crashReporterProvider.get());
            MtaActivitySetters.setLanguageUtils(activity, singletonC.languageUtils());
            MtaActivitySetters.setPlatformUtils(activity, singletonC.platformUtils());
            MtaActivitySetters.setLocalNotificationUtil(activity, singletonC.localNotificationUtil());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // For Hilt's FragmentComponentManager; create below serves FragmentComponentHolder,
            // and both return the same kind of builder over the root.
            return new FragmentCBuilder(singletonC);
        }

        /** The fragment components of the fragments that the tree's FragmentComponentHolder serves. */
        @Override
        public FragmentComponentBuilder create() {
            return new FragmentCBuilder(singletonC);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // No root reference is passed, since the one view injection needs only a new
            // SecureFactory.
            return new ViewCBuilder();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Activity-level view models come from the same maps as fragment-level ones.
            return singletonC.internalFactoryFactory();
        }
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final DaggerAppComponent singletonC;
        private Fragment fragment;

        FragmentCBuilder(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment is checked and dropped, as with activities; FragmentCImpl holds only
            // the root.
            return new FragmentCImpl(singletonC);
        }
    }

    /** One per fragment: injects the fragment's fields. */
    private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            CommonDialogFragment_GeneratedInjector, MainFragment_GeneratedInjector, SegmentFragmentInjector,
            BiometricSetupFragmentInjector, CreateAliasFragment_GeneratedInjector, UpdateAliasFragment_GeneratedInjector,
            ActivationCodeFragment_GeneratedInjector, TemporaryPinInputFragment_GeneratedInjector,
            LanguageFragment_GeneratedInjector, UserIdFragment_GeneratedInjector, TransferToFragment_GeneratedInjector,
            UserSettingsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
            MethodSelectionFragment_GeneratedInjector, HelpFragmentInjector, SecondChannelSelectionFragment_GeneratedInjector, UserInjector,
            CountryFragment_GeneratedInjector, ActivationCodeOrderFragmentInjector, AuthenticationFragmentInjector,
            TransferFromFragment_GeneratedInjector, ActivationCodeChannelFragmentInjector,
            PushNotificationFragment_GeneratedInjector, ActivationCodeOrderCnFragment_GeneratedInjector, ActivationCodeOptionsCnFragmentInjector,
            UserPinInputFragmentInjector, EnrolmentCompleteFragmentInjector, InappInstructionsFragment_GeneratedInjector,
            ConfirmFragment_GeneratedInjector, VerifyUserIdFragment_GeneratedInjector, SignFragmentInjector, LuidSelectionFragmentInjector,
            UserManagerFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
        private final DaggerAppComponent singletonC;

        FragmentCImpl(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public void injectCommonDialogFragment(CommonDialogFragment fragment) {
            // No injectMvpBaseFragment call: the dialog gets only these two values.
            CommonDialogFragmentBinder.setPlatformUtils(fragment, singletonC.platformUtils());
            CommonDialogFragmentBinder.setAnalyticsTracker(fragment, singletonC.analyticsTrackerProvider.get());
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // Gets the Gson singleton, the same one the consent source uses.
            MainFragmentSetters.setGson(fragment, singletonC.provideGsonProvider.get());
            MainFragmentSetters.setUserManager(fragment, singletonC.userManager());
            // Built inline the same way fingerprintService() builds it, so this too is a new
            // FingerprintService with its own UserManager.
            MainFragmentSetters.setFingerprintService(fragment, new FingerprintService(singletonC.userManager(),
                    BiometricManager.from(singletonC.context())));
            // RemoteConfigManager and, below, CommonSettingsService, FirstTimeInfoUtils and
            // FeatureConfig are new per fragment.
            MainFragmentSetters.setRemoteConfigManager(fragment, new RemoteConfigManager());
            MainFragmentSetters.setPlatformUtils(fragment, singletonC.platformUtils());
            MainFragmentSetters.setAnalyticsTracker(fragment, singletonC.analyticsTrackerProvider.get());
            MainFragmentSetters.setAppRaterUtils(fragment, singletonC.appRaterUtilsProvider.get());
            MainFragmentSetters.setDemoModeManager(fragment, singletonC.demoModeManager());
            MainFragmentSetters.setCommonSettingsService(fragment, new CommonSettingsService(singletonC.context(),
                    singletonC.platformUtils()));
            MainFragmentSetters.setFirstTimeInfoUtils(fragment, new FirstTimeInfoUtils(singletonC.context()));
            MainFragmentSetters.setCrashlyticsManager(fragment, singletonC.crashReporterProvider.get());
            MainFragmentSetters.setLaunchParameters(fragment, singletonC.deepLinkHandlerProvider.get());
            MainFragmentSetters.setEzioTools(fragment, singletonC.provideTokenViewProvider.get());
            MainFragmentSetters.setVersionInfoUtil(fragment, singletonC.versionInfoUtil());
            MainFragmentSetters.setFeatureConfig(fragment, new FeatureConfig());
            MainFragmentSetters.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
        }

        @Override
        public void injectSegmentFragment(SegmentFragment fragment) {
            // Sets the same four values injectMvpBaseFragment would, straight to its fields
            // without calling it, plus the enrol manager.
            fragment.demoModeManager = singletonC.demoModeManager();
            fragment.analyticsTracker = singletonC.analyticsTrackerProvider.get();
            fragment.crashlyticsManager = singletonC.crashReporterProvider.get();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        @Override
        public void inject(BiometricSetupFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            BiometricSetupFragmentBinder.setConfirmationMessageProvider(fragment,
                    singletonC.confirmationMessageProviderProvider.get());
            BiometricSetupFragmentBinder.setFingerprintService(fragment, singletonC.fingerprintService());
        }

        /** CreateAliasFragment's injector. */
        @Override
        public void injectCreateAliasFragment(CreateAliasFragment fragment) {
            // injectAliasFragment covers the base and AliasFragment fields first; of the two alias
            // screens only this one gets the enrol manager.
            injectAliasFragment(fragment);
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
            fragment.userManager = singletonC.userManager();
        }

        @Override
        public void injectUpdateAliasFragment(UpdateAliasFragment fragment) {
            injectAliasFragment(fragment);
            fragment.userManager = singletonC.userManager();
            fragment.demoModeManager = singletonC.demoModeManager();
            fragment.confirmationMessageProvider = singletonC.confirmationMessageProviderProvider.get();
        }

        /**
         * The AliasFragment layer shared by create and update: base fields, then a new
         * LanguageUtils and DeviceInfoProvider.
         */
        private void injectAliasFragment(AliasFragment<?, ?> fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.languageUtils = singletonC.languageUtils();
            fragment.platformUtils = singletonC.platformUtils();
        }

        @Override
        public void injectActivationCodeFragment(ActivationCodeFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.userManager = singletonC.userManager();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.demoModeManager = singletonC.demoModeManager();
        }

        @Override
        public void injectTemporaryPinInputFragment(TemporaryPinInputFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
            // A new SecureFactory for this fragment.
            fragment.secureFactory = new SecureFactory();
            fragment.userManager = singletonC.userManager();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.languageUtils = singletonC.languageUtils();
            fragment.demoModeManager = singletonC.demoModeManager();
        }

        @Override
        public void injectLanguageFragment(LanguageFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // onActivityResized is called twice, with a DemoModeManager and then a LanguageUtils,
            // so the argument type picks the field each call sets.
            o.AlertControllerAlertParams4.onActivityLayout(fragment, singletonC.userManager());
            o.AlertControllerAlertParams4.onActivityResized(fragment, singletonC.demoModeManager());
            o.AlertControllerAlertParams4.onActivityResized(fragment, singletonC.languageUtils());
        }

        @Override
        public void injectUserIdFragment(UserIdFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // Besides the base fields, only a new UserManager.
            fragment.userManager = singletonC.userManager();
        }

        /** Its cryptoUtils is the module's token view. */
        @Override
        public void injectTransferToFragment(TransferToFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
            fragment.cryptoUtils = singletonC.provideTokenViewProvider.get();
        }

        @Override
        public void injectUserSettingsFragment(UserSettingsFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.platformUtils = singletonC.platformUtils();
            fragment.languageUtils = singletonC.languageUtils();
            fragment.userManager = singletonC.userManager();
            fragment.confirmationMessageProvider = singletonC.confirmationMessageProviderProvider.get();
            fragment.fingerprintService = singletonC.fingerprintService();
            fragment.demoModeManager = singletonC.demoModeManager();
            // The UserListState singleton; no other screen in this component receives it.
            fragment.userListState = singletonC.userListStateProvider.get();
        }

        /** Its notificationService is the module's registry, as BankApplication's is. */
        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.userManager = singletonC.userManager();
            fragment.notificationService = singletonC.provideRegistryProvider.get();
            fragment.languageUtils = singletonC.languageUtils();
            fragment.demoModeManager = singletonC.demoModeManager();
            // A new CommonSettingsService per fragment, as MainFragment and UserManagerFragment
            // also get.
            fragment.commonSettingsService = new CommonSettingsService(singletonC.context(), singletonC.platformUtils());
        }

        @Override
        public void injectMethodSelectionFragment(MethodSelectionFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // A new FeatureConfig, as MainFragment and UserPinInputFragment also get.
            fragment.featureConfig = new FeatureConfig();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        @Override
        public void inject(HelpFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            HelpFragmentBinder.setDemoModeManager(fragment, singletonC.demoModeManager());
            HelpFragmentBinder.setPlatformUtils(fragment, singletonC.platformUtils());
            HelpFragmentBinder.setLanguageUtils(fragment, singletonC.languageUtils());
        }

        @Override
        public void injectSecondChannelSelectionFragment(SecondChannelSelectionFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            SecondChannelFragmentSetters.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
        }

        /** The in-app enrolment's UserIdFragment. */
        @Override
        public void injectUserFragment(com.cydalia.mobiletoken.inapp.view.UserIdFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // This in-app UserIdFragment gets the enrol manager; the transfer UserIdFragment above
            // gets a UserManager instead.
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        @Override
        public void injectCountryFragment(CountryFragment fragment) {
            // Only the base fields; InappInstructionsFragment, ActivationCodeOptionsCnFragment and
            // LuidSelectionFragment are injected the same way.
            singletonC.injectMvpBaseFragment(fragment);
        }

        @Override
        public void inject(ActivationCodeOrderFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.userManager = singletonC.userManager();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
            fragment.crashlyticsManager = singletonC.crashReporterProvider.get();
            fragment.demoModeManager = singletonC.demoModeManager();
            // A new ReEnrolmentService per fragment over the shared ReEnrolmentApi.
            fragment.reEnrolmentService = new ReEnrolmentService(singletonC.provideReEnrolmentApiProvider.get());
        }

        @Override
        public void inject(NasaAuthenticationFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // The InAppEnrolService singleton, the same instance TransferFromFragment receives.
            fragment.inAppEnrolService = singletonC.inAppEnrolServiceProvider.get();
            fragment.uriUtils = new UriUtils();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.secureFactory = new SecureFactory();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        @Override
        public void injectTransferFromFragment(TransferFromFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // Supplies the three types TransferFromPresenter's constructor takes: the shared
            // InAppEnrolService, plus a new UserManager and DeviceInfoProvider for this fragment.
            TransferFromFragmentInjector.injectInAppEnrolService(fragment, singletonC.inAppEnrolServiceProvider.get());
            TransferFromFragmentInjector.injectUserManager(fragment, singletonC.userManager());
            TransferFromFragmentInjector.injectPlatformUtils(fragment, singletonC.platformUtils());
        }

        @Override
        public void inject(LuidSelectionFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
        }

        @Override
        public void injectSignFragment(NasaDirectSignFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            NasaDirectSignFragmentSetters.setUriUtils(fragment, new UriUtils());
            NasaDirectSignFragmentSetters.setPlatformUtils(fragment, singletonC.platformUtils());
            NasaDirectSignFragmentSetters.setNasaAuthenticationService(fragment, singletonC.nasaTokenClientProvider.get());
            NasaDirectSignFragmentSetters.setMtaManagementService(fragment, singletonC.mtaManagementServiceProvider.get());
            // A new use case with new service proxies on each injection.
            NasaDirectSignFragmentSetters.setInAppMtaQrCodeEnrolmentUseCase(fragment, singletonC.inAppMtaQrCodeEnrolmentUseCase());
            NasaDirectSignFragmentSetters.setSecureFactory(fragment, new SecureFactory());
            NasaDirectSignFragmentSetters.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
            // GetOrderUseCase is new per fragment.
            NasaDirectSignFragmentSetters.setGetOrderUseCase(fragment, new GetOrderUseCase());
        }

        @Override
        public void injectActivationCodeChannelFragment(ActivationCodeChannelFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.platformUtils = singletonC.platformUtils();
        }

        /** PushNotificationFragment's injector. */
        @Override
        public void injectPushNotificationFragment(PushNotificationFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            // The presenter is built here for each fragment rather than by a provider, so every
            // PushNotificationFragment gets its own presenter over the shared deep link handler
            // and a new UserManager.
            PushNotificationPresenterAssigner.setPresenter(fragment, new PushNotificationPresenter(
                    singletonC.deepLinkHandlerProvider.get(), singletonC.userManager()));
        }

        /** ActivationCodeOrderCnFragment's injector. */
        @Override
        public void injectActivationCodeOrderCnFragment(ActivationCodeOrderCnFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            ActivationCodeOrderCnFragmentSetters.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
            ActivationCodeOrderCnFragmentSetters.setUserManager(fragment, singletonC.userManager());
            ActivationCodeOrderCnFragmentSetters.setDemoModeManager(fragment, singletonC.demoModeManager());
        }

        @Override
        public void injectActivationCodeOptionsCnFragment(ActivationCodeOptionsCnFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
        }

        /** UserPinInputFragment's injector, through its setters. */
        @Override
        public void inject(UserPinInputFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            o.UserPinInputFragmentInjector.setSecureFactory(fragment, new SecureFactory());
            o.UserPinInputFragmentInjector.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
            o.UserPinInputFragmentInjector.setConfirmationMessageProvider(fragment,
                    singletonC.confirmationMessageProviderProvider.get());
            o.UserPinInputFragmentInjector.setDemoModeManager(fragment, singletonC.demoModeManager());
            o.UserPinInputFragmentInjector.setUserManager(fragment, singletonC.userManager());
            o.UserPinInputFragmentInjector.setFeatureConfig(fragment, new FeatureConfig());
            // A new UserPinValidator per fragment.
            o.UserPinInputFragmentInjector.setUserPinValidator(fragment, new UserPinValidator());
        }

        @Override
        public void inject(EnrolmentCompleteFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }

        @Override
        public void injectInappInstructionsFragment(InappInstructionsFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
        }

        /** VerifyUserIdFragment's injector, through its setters. */
        @Override
        public void injectVerifyUserIdFragment(VerifyUserIdFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            VerifyUserIdFragmentBinder.setUserManager(fragment, singletonC.userManager());
            // The management service singleton, the same one the sign fragment and
            // InAppEnrolService hold.
            VerifyUserIdFragmentBinder.setMtaManagementService(fragment, singletonC.mtaManagementServiceProvider.get());
            VerifyUserIdFragmentBinder.setTwoChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
        }

        /** Its notificationService is the module's registry, as BankApplication's is. */
        @Override
        public void injectUserManagerFragment(UserManagerFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            UserManagerFragmentFields.setDemoModeManager(fragment, singletonC.demoModeManager());
            UserManagerFragmentFields.setLanguageUtils(fragment, singletonC.languageUtils());
            UserManagerFragmentFields.setUserManager(fragment, singletonC.userManager());
            UserManagerFragmentFields.setPlatformUtils(fragment, singletonC.platformUtils());
            UserManagerFragmentFields.setLaunchParameters(fragment, singletonC.deepLinkHandlerProvider.get());
            UserManagerFragmentFields.setCommonSettingsService(fragment, new CommonSettingsService(singletonC.context(),
                    singletonC.platformUtils()));
            UserManagerFragmentFields.setNotificationService(fragment, singletonC.provideRegistryProvider.get());
            // Receives the enrol manager singleton.
            UserManagerFragmentFields.setToChannelEnrolManager(fragment, singletonC.twoChannelEnrolManagerProvider.get());
        }

        /** ConfirmFragment's injector (its DI base o.Hilt_ConfirmFragment). Its ezioTools is the module's token view. */
        @Override
        public void injectConfirmFragment(ConfirmFragment fragment) {
            singletonC.injectMvpBaseFragment(fragment);
            fragment.userManager = singletonC.userManager();
            fragment.languageUtils = singletonC.languageUtils();
            // OrderChannel wraps the one process-wide ChallengeHelper, so every ConfirmFragment's
            // channel shares its single listener and token key.
            fragment.mtaAuthenticationServiceHandler = new OrderChannel(ChallengeHelper.getInstance());
            fragment.launchParameters = singletonC.deepLinkHandlerProvider.get();
            fragment.versionInfoUtil = singletonC.versionInfoUtil();
            fragment.confirmationMessageProvider = singletonC.confirmationMessageProviderProvider.get();
            fragment.secureFactory = new SecureFactory();
            fragment.fingerprintService = singletonC.fingerprintService();
            fragment.ezioTools = singletonC.provideTokenViewProvider.get();
            // The FingerprintListener singleton; this is its only injection site.
            fragment.fingerprintHelper = singletonC.fingerprintListenerProvider.get();
            // The QrLoginService singleton; only this fragment receives it.
            fragment.qrLoginService = singletonC.qrLoginServiceProvider.get();
            fragment.appRaterUtils = singletonC.appRaterUtilsProvider.get();
            fragment.firstTimeInfoUtils = new FirstTimeInfoUtils(singletonC.context());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The same maps as at activity level.
            return singletonC.internalFactoryFactory();
        }
    }

    private static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // The view is checked and dropped; ViewCImpl needs nothing from it.
            return new ViewCImpl();
        }
    }

    /** One per view: injects the view's fields. */
    private static final class ViewCImpl implements ViewComponent, GeneratedComponent, CommonPinInputView_GeneratedInjector {
        @Override
        public void injectCommonPinInputView(CommonPinInputView view) {
            // A new SecureFactory for each CommonPinInputView.
            SecureFactoryBinder.bindSecureFactory(view, new SecureFactory());
        }
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final DaggerAppComponent singletonC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Both inputs are required, but only the SavedStateHandle is kept; the lifecycle is
            // checked and dropped.
            return new ViewModelCImpl(singletonC, savedStateHandle);
        }
    }

    /** One per view model: holds the view model's SavedStateHandle and makes it. */
    private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final DaggerAppComponent singletonC;
        private final SavedStateHandle savedStateHandle;

        ViewModelCImpl(DaggerAppComponent singletonC, SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Each call rebuilds the whole map, and the lambdas in it capture this component's
            // SavedStateHandle.
            return singletonC.viewModels(savedStateHandle);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // None of the view models use assisted injection, so this map is empty.
            return Collections.emptyMap();
        }
    }
}
