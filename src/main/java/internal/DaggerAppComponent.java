package internal;

import android.app.Activity;
import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;

import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonDialogFragment_GeneratedInjector;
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
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Set;

import app.CrashReporter;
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
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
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
import o.AppComponent;
import o.CommonSettingsService;
import o.FeatureConfig;
import o.FingerprintService;
import o.FirstTimeInfoUtils;
import o.MainFragmentSetters;
import o.RemoteConfigManager;
import o.hasPanelItems;
import o.CommonDialogFragmentBinder;
import o.ConsentSource;
import o.DeepLinkHandler;
import o.MainActivityFieldSetter;
import o.MtaActivitySetters;
import o.VerifyCydaliaInstructionInjector;
import o.DeviceInfo;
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
import shared.PlatformUtils;
import shared.UserManager;

/**
 * The application's DI component, in the form Dagger's generated code gives it. The singleton
 * component holds the app-wide bindings: the provide methods of com.cydalia.mobiletoken.di (one
 * instance each where the module marks them @Singleton) and the classes with @Inject constructors
 * (one instance where the class is @Singleton, a new one on each request otherwise). Each activity
 * gets a retained and an activity component, each fragment a fragment component, through Hilt's
 * component managers; they inject the screens' @Inject fields through the screens' own setters.
 */
public final class DaggerAppComponent implements SingletonComponent, GeneratedComponent, BankApplicationInjector, AppComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<Gson> provideGsonProvider;
    private final Provider<DeveloperMenu> provideDeveloperMenuProvider;
    private final Provider<ConsentStoreProvider> provideConsentDataStoreProvider;
    private final Provider<AppMode> provideAppModeProvider;
    private final Provider<ConsentConfig> provideConsentConfigProvider;
    private final Provider<ConsentSource> provideConsentSourceProvider;
    private final Provider<FirebaseCrashlytics> provideCrashlyticsProvider;
    private final Provider<CoroutineScope> provideAppScopeProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /** BankApplication's and SplashScreen's notificationService: the module's registry. */
    private final Provider<Object> provideRegistryProvider;
    /** SplashScreen's ezioTools: the module's token view. */
    private final Provider<Object> provideTokenViewProvider;
    private final Provider<HttpClientProvider> provideHttpClientProviderProvider;
    private final Provider<EndpointConfig> provideBaseUrlProviderProvider;
    private final Provider<Retrofit.Builder> provideBuilderProvider;
    /** The factory on the Authorisation base URL, where the "api/dbf/ca/" services live. */
    private final Provider<Retrofit> provideAuthorisationProvider;
    private final Provider<VersionInfoApi> provideVersionInfoApiProvider;
    private final Provider<hasPanelItems> appRaterUtilsProvider;
    private final Provider<Enroller> enrollerProvider;
    private final Provider<UniqueTokenStore> uniqueTokenStoreProvider;
    /** Its password manager proxy is the module's token view (the class both resolve). */
    private final Provider<ProvisioningService> provisioningServiceProvider;
    /** Its Object target is the module's registry (the class both resolve). */
    private final Provider<TwoChannelEnrolManager> twoChannelEnrolManagerProvider;

    private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.analyticsTrackerProvider = singleton(() -> new AnalyticsTracker());
        this.provideGsonProvider = singleton(() -> AppModule.INSTANCE.provideGson());
        this.provideDeveloperMenuProvider = singleton(() -> AppModule.INSTANCE.provideDeveloperMenu(context()));
        this.provideConsentDataStoreProvider = singleton(() -> DataModule.INSTANCE.provideConsentDataStore(context()));
        this.provideAppModeProvider = singleton(() -> DataModule.INSTANCE.provideAppMode(
                provideConsentDataStoreProvider.get(), new DefaultContent()));
        this.provideConsentConfigProvider = singleton(() -> AppModule.INSTANCE.provideConsentConfig(context(),
                provideAppModeProvider.get(), provideDeveloperMenuProvider.get()));
        this.provideConsentSourceProvider = singleton(() -> DataModule.INSTANCE.provideConsentSource(context(),
                provideConsentConfigProvider.get(), provideGsonProvider.get()));
        this.provideCrashlyticsProvider = singleton(() -> AppModule.INSTANCE.provideCrashlytics(context()));
        this.provideAppScopeProvider = singleton(() -> AppModule.INSTANCE.provideAppScope(
                AppModule.INSTANCE.provideNetworkGraph()));
        this.crashReporterProvider = singleton(() -> new CrashReporter(provideCrashlyticsProvider.get(),
                provideAppScopeProvider.get(), provideConsentSourceProvider.get()));
        this.deepLinkHandlerProvider = singleton(() -> new DeepLinkHandler(analyticsTrackerProvider.get(),
                new UriUtils(), new LoginService()));
        this.provideRegistryProvider = singleton(() -> AppModule.INSTANCE.provideRegistry(context(),
                provideAppModeProvider.get(), new ActiveRegistry(), new StoreService(), new AppCompanion()));
        this.provideTokenViewProvider = singleton(() -> AppModule.INSTANCE.provideTokenView(context(),
                new TokenViewCreator(), provideDeveloperMenuProvider.get(), provideAppModeProvider.get()));
        this.provideHttpClientProviderProvider = singleton(() -> NetworkModule.INSTANCE.provideHttpClientProvider(
                new EnvironmentSettings(context())));
        this.provideBaseUrlProviderProvider = singleton(() -> NetworkModule.INSTANCE.provideBaseUrlProvider(
                new EnvironmentSettings(context())));
        this.provideBuilderProvider = singleton(() -> NetworkModule.INSTANCE.provideBuilder(
                provideHttpClientProviderProvider.get()));
        this.provideAuthorisationProvider = singleton(() -> NetworkModule.INSTANCE.provideAuthorisation(
                provideBuilderProvider.get(), provideBaseUrlProviderProvider.get()));
        this.provideVersionInfoApiProvider = singleton(() -> NetworkModule.INSTANCE.provideVersionInfoApi(
                provideAuthorisationProvider.get()));
        this.appRaterUtilsProvider = singleton(() -> new hasPanelItems(context()));
        this.enrollerProvider = singleton(() -> new Enroller());
        this.uniqueTokenStoreProvider = singleton(() -> new UniqueTokenStore(context()));
        this.provisioningServiceProvider = singleton(() -> new ProvisioningService(provideTokenViewProvider.get(),
                provisioningApi(), platformUtils().getBuildEnvironment()));
        this.twoChannelEnrolManagerProvider = singleton(() -> new TwoChannelEnrolManager(
                provisioningServiceProvider.get(), enrollerProvider.get(), uniqueTokenStoreProvider.get(),
                new UserStore(context()), provideRegistryProvider.get(), new DeviceInfo(context()),
                new EnrolmentParams(), crashReporterProvider.get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    /** One instance, made on the first request; later requests get the same one. */
    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * ProvisioningService's api: the token SDK's provisioning request, which no class in the tree
     * implements (it runs in the SDK's hidden runtime, which the project does not hold), so a
     * request fails here.
     */
    private static ProvisioningApi provisioningApi() {
        return (identifier, request, keyConfig, tokenType) -> {
            throw new UnsupportedOperationException(
                    "The token SDK's provisioning request runs in its hidden runtime, which the project does not hold");
        };
    }

    private LanguageUtils languageUtils() {
        return new LanguageUtils(context());
    }

    private UserManager userManager() {
        return new UserManager(context());
    }

    private PlatformUtils platformUtils() {
        return new PlatformUtils(context());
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
        return new VersionInfoService(provideVersionInfoApiProvider.get(), userManager());
    }

    private VersionInfoUtil versionInfoUtil() {
        return new VersionInfoUtil(context(), new DelayProvider(), new VersionSource(platformUtils()),
                AppModule.INSTANCE.provideAppEnvironmentMode(), new TestSettings(context(), platformUtils()),
                new VersionRepository(provideVersionInfoApiProvider.get()));
    }

    /** The main screen polls for its orders on its own. */
    @Override
    public boolean getMainModule() {
        return true;
    }

    @Override
    public void injectBankApplication(BankApplication application) {
        application.crashlyticsManager = crashReporterProvider.get();
        application.notificationService = provideRegistryProvider.get();
        application.localeManager = languageUtils();
        application.platformUtils = platformUtils();
        application.preferenceManager = twoChannelEnrolManagerProvider;
        application.profileManager = userManager();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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
            return provideActivityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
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
            return new ActivityCImpl(singletonC);
        }
    }

    /** One per activity: injects the screens and makes their fragments' components. */
    private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent, SplashScreenInjector,
            MainActivity_GeneratedInjector, VerifyCydaliaInstructionInjector, SegmentActivity_GeneratedInjector,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        private final DaggerAppComponent singletonC;

        ActivityCImpl(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public void injectSplashScreen(SplashScreen splashScreen) {
            injectMTABaseActivity(splashScreen);
            o.SplashScreenInjector.setUserManager(splashScreen, singletonC.userManager());
            o.SplashScreenInjector.setVersionInfoService(splashScreen, singletonC.versionInfoService());
            o.SplashScreenInjector.setVersionInfoUtil(splashScreen, singletonC.versionInfoUtil());
            o.SplashScreenInjector.setLaunchParameters(splashScreen, singletonC.deepLinkHandlerProvider.get());
            o.SplashScreenInjector.setPlatformUtils(splashScreen, singletonC.platformUtils());
            o.SplashScreenInjector.setMigrationUtils(splashScreen, singletonC.migrationUtils());
            o.SplashScreenInjector.setLanguageUtils(splashScreen, singletonC.languageUtils());
            o.SplashScreenInjector.setEzioTools(splashScreen, singletonC.provideTokenViewProvider.get());
            o.SplashScreenInjector.setNotificationService(splashScreen, singletonC.provideRegistryProvider.get());
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMTABaseActivity(mainActivity);
            MainActivityFieldSetter.setLanguageUtils(mainActivity, singletonC.languageUtils());
            MainActivityFieldSetter.setPlatformUtils(mainActivity, singletonC.platformUtils());
            MainActivityFieldSetter.setUserManager(mainActivity, singletonC.userManager());
        }

        @Override
        public void injectVerifyCydaliaInstruction(VerifyCydaliaInstruction instruction) {
            injectMTABaseActivity(instruction);
        }

        @Override
        public void injectSegmentActivity(SegmentActivity activity) {
            injectMTABaseActivity(activity);
        }

        /** The fields every screen inherits from MTABaseActivity, set before the screen's own. */
        private void injectMTABaseActivity(MTABaseActivity activity) {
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
            return new FragmentCBuilder(singletonC);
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
            return new FragmentCImpl(singletonC);
        }
    }

    /** One per fragment: injects the fragment's fields. */
    private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            CommonDialogFragment_GeneratedInjector, MainFragment_GeneratedInjector, SegmentFragmentInjector {
        private final DaggerAppComponent singletonC;

        FragmentCImpl(DaggerAppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public void injectCommonDialogFragment(CommonDialogFragment fragment) {
            CommonDialogFragmentBinder.setPlatformUtils(fragment, singletonC.platformUtils());
            CommonDialogFragmentBinder.setAnalyticsTracker(fragment, singletonC.analyticsTrackerProvider.get());
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
            MainFragmentSetters.setGson(fragment, singletonC.provideGsonProvider.get());
            MainFragmentSetters.setUserManager(fragment, singletonC.userManager());
            MainFragmentSetters.setFingerprintService(fragment, new FingerprintService(singletonC.userManager(),
                    BiometricManager.from(singletonC.context())));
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
            fragment.demoModeManager = singletonC.demoModeManager();
            fragment.analyticsTracker = singletonC.analyticsTrackerProvider.get();
            fragment.crashlyticsManager = singletonC.crashReporterProvider.get();
            fragment.platformUtils = singletonC.platformUtils();
            fragment.twoChannelEnrolManager = singletonC.twoChannelEnrolManagerProvider.get();
        }
    }
}
