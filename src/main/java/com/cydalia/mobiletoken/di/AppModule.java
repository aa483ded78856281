/*
 * Builds the app's shared objects from a Context and from each other's outputs, mostly as
 * singletons. The DeveloperMenu feeds PrefsStore, ConsentConfig, ResourceCleaner and the token
 * view, and the token view from provideTokenView is then passed to provideModeListener,
 * provideAuthStateResult and provideReporterGroup. Classes and methods not referenced directly are
 * resolved through ReflectionCache.loadClass, and their Constructor or Method objects are stored
 * in ReflectionCache.cache under fixed integer keys so later calls reuse them while the entry is
 * present. Reflective failures are unwrapped to their cause and thrown unchecked through rethrow.
 * Coroutine dispatchers come from kotlinx Dispatchers, and the app scope pairs a SupervisorJob
 * with an injected dispatcher.
 */
package com.cydalia.mobiletoken.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;

import androidx.biometric.BiometricManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.inject.Singleton;

import o.AppCompanion;
import kotlinx.coroutines.CoroutineDispatcher;
import o.AppMode;
import kotlinx.coroutines.CoroutineScope;
import o.ActionPair;
import o.ActiveRegistry;
import o.ActivityTracker;
import o.AuthState;
import o.AuthStateResult;
import o.BiometricSupport;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import o.ConsentConfig;
import kotlinx.coroutines.SupervisorKt;
import o.DeveloperMenu;
import util.auth.policy.Defaults;
import o.DialogManager;
import o.Environment;
import o.FirstReporter;
import o.Reporter;
import o.ModeListener;
import o.PrefsStore;
import o.PrimaryAction;
import util.auth.cipher.reflect.ReflectionCache;
import o.ReportCallback;
import o.ReporterGroup;
import o.ResourceCleaner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import o.SecondReporter;
import o.SecondaryAction;
import o.Settings;
import o.StoreService;
import o.TokenViewCreator;
import app.AppEnvironment;
import app.ViewFactory;

public final class AppModule {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    @Singleton
    public final DeveloperMenu provideDeveloperMenu(Context context) {
        // The menu is tied to the environment fixed in Environment.CURRENT rather than to a
        // parameter.
        return new DeveloperMenu(context, Environment.CURRENT);
    }

    @Singleton
    public final ConsentConfig provideConsentConfig(Context context, AppMode appMode, DeveloperMenu developerMenu) {
        return new ConsentConfig(context, appMode, developerMenu);
    }

    @Singleton
    public final Gson provideGson() {
        return new Gson();
    }

    @Singleton
    public final TelephonyManager provideTelephonyManager(Context context) {
        // "phone" is the Context.TELEPHONY_SERVICE name; the cast assumes whatever the platform
        // returns is a TelephonyManager or null.
        return (TelephonyManager) context.getSystemService("phone");
    }

    @Singleton
    public final AccessibilityManager provideAccessibilityManager(Context context) {
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name, cast to AccessibilityManager.
        return (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Singleton
    public final FirebaseCrashlytics provideCrashlytics(Context context) {
        // Initializing first ensures a default FirebaseApp exists before getInstance looks up
        // Crashlytics on it.
        FirebaseApp.initializeApp(context);
        return FirebaseCrashlytics.getInstance();
    }

    @Singleton
    public final PrefsStore providePrefsStore(DeveloperMenu developerMenu) {
        PrefsStore prefsStore = new PrefsStore(Environment.CURRENT);
        // The developer-menu preferences are attached before the store is handed out, so every
        // consumer sees an already configured store.
        prefsStore.attachPreferences(developerMenu.getDeveloperMenuPreferences());
        return prefsStore;
    }

    @Singleton
    public final DialogManager provideDialogManager(Context context, ViewFactory viewFactory) {
        DialogManager dialogManager = new DialogManager(context, viewFactory);
        // initialize runs once here, before any consumer receives the manager.
        dialogManager.initialize();
        return dialogManager;
    }

    @Singleton
    public final ResourceCleaner provideResourceCleaner(Context context, DialogManager dialogManager, ViewFactory viewFactory, DeveloperMenu developerMenu, ActivityTracker activityTracker) {
        return new ResourceCleaner(context, viewFactory, dialogManager, Environment.CURRENT, developerMenu, activityTracker);
    }

    @Singleton
    public final Settings provideSettings() {
        // The shared default is cast to Settings; a ClassCastException would surface here if it
        // were another type.
        return (Settings) Defaults.DEFAULT;
    }

    // The token view class is resolved at runtime; its constructor is cached by key.
    @Singleton
    public final Object provideTokenView(Context context, TokenViewCreator tokenViewCreator, DeveloperMenu developerMenu, AppMode appMode) {
        try {
            // Read once at construction; later readiness changes reach the view only through the
            // listener registered in provideModeListener.
            boolean isReady = appMode.isReady();
            // Both branches read and write this same key, so whichever branch runs first stores
            // the constructor the other would reuse.
            Integer cacheKey = 2128720924;
            Throwable error;
            // Outside TEST the third constructor argument is fixed to true; in TEST it follows
            // developerMenu.isDeveloperMenuEnabled().
            if (Environment.CURRENT != Environment.EnvironmentType.TEST) {
                try {
                    // Argument order must match the (Context, boolean, boolean, TokenViewCreator)
                    // parameter list requested below.
                    Object[] args = {context, isReady, true, tokenViewCreator};
                    Object constructor = ReflectionCache.cache.get(cacheKey);
                    if (constructor == null) {
                        // The class arguments are computed from platform calls at runtime; if the
                        // loaded class lacks the four-parameter constructor, NoSuchMethodException
                        // falls into the catch below.
                        constructor = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 16, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                31 - View.resolveSizeAndState(0, 0, 0)))
                                .getDeclaredConstructor(Context.class, boolean.class, boolean.class,
                                TokenViewCreator.class);
                        ReflectionCache.cache.put(cacheKey, constructor);
                    }
                    // Exceptions thrown by the constructor arrive wrapped in
                    // InvocationTargetException and are unwrapped after the branch.
                    return ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    error = e;
                }
            } else {
                boolean developerMenuEnabled = developerMenu.isDeveloperMenuEnabled();
                try {
                    Object[] args = {context, isReady, developerMenuEnabled, tokenViewCreator};
                    Object constructor = ReflectionCache.cache.get(cacheKey);
                    if (constructor == null) {
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class) ReflectionCache.loadClass(offset, key,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30))
                                .getDeclaredConstructor(Context.class, boolean.class, boolean.class,
                                TokenViewCreator.class);
                        ReflectionCache.cache.put(cacheKey, constructor);
                    }
                    return ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Both try blocks return on success, so error is set here; its cause, when present, is
            // the constructor's own exception and is thrown instead of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword just makes the end of the method
            // unreachable under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Singleton
    public final ModeListener provideModeListener(Object tokenView, AppMode appMode, AppCompanion appCompanion) {
        // The listener is built first and then registered, so AppMode notifies it of later changes
        // along with the token view it wraps.
        ModeListener modeListener = new ModeListener(tokenView, appCompanion);
        appMode.addListener(modeListener);
        return modeListener;
    }

    @Singleton
    public final AuthStateResult provideAuthStateResult(Object tokenView) {
        try {
            AuthState authState;
            ReportCallback reportCallback;
            try {
                // The onMinimized Method is looked up on the loaded class once and cached under
                // 73775834, then invoked with no arguments on tokenView.
                Object minimizedMethod = ReflectionCache.cache.get(73775834);
                if (minimizedMethod == null) {
                    minimizedMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 16, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31)).getMethod("onMinimized", null);
                    ReflectionCache.cache.put(73775834, minimizedMethod);
                }
                // The returned value is cast to AuthState; a different type throws
                // ClassCastException, which passes through the outer catch.
                authState = (AuthState) ((Method) minimizedMethod).invoke(tokenView, null);
                // provideReporterGroup uses the same key 1632109211, so whichever of the two runs
                // first stores the Method and both then invoke that entry, regardless of the class
                // arguments computed here.
                Object channelReadyMethod = ReflectionCache.cache.get(1632109211);
                if (channelReadyMethod == null) {
                    channelReadyMethod = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 16,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            31 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("onMessageChannelReady", null);
                    ReflectionCache.cache.put(1632109211, channelReadyMethod);
                }
                reportCallback = (ReportCallback) ((Method) channelReadyMethod).invoke(tokenView, null);
            } catch (Throwable e) {
                // An InvocationTargetException's cause is the invoked method's own exception, so
                // that is thrown; other failures are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both reflective calls must succeed before the pair is built; a failure in either
            // aborts the provider.
            return new AuthStateResult(authState, reportCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Singleton
    public final ActionPair provideActionPair(Object reciprocalAction, Object chainAction) {
        try {
            PrimaryAction primaryAction;
            SecondaryAction secondaryAction;
            try {
                // Both lookups name onActivityLayout but load separate classes under distinct
                // keys, 1083811849 and -2032507131; the first is invoked on reciprocalAction, the
                // second on chainAction.
                Object primaryMethod = ReflectionCache.cache.get(1083811849);
                if (primaryMethod == null) {
                    primaryMethod = ((Class) ReflectionCache.loadClass(16 - KeyEvent.getDeadChar(0, 0),
                            (char) TextUtils.getOffsetAfter("", 0), TextUtils.getTrimmedLength("") + 31))
                            .getMethod("onActivityLayout", null);
                    ReflectionCache.cache.put(1083811849, primaryMethod);
                }
                // The no-argument result is cast to PrimaryAction, and the second call's result
                // below to SecondaryAction.
                primaryAction = (PrimaryAction) ((Method) primaryMethod).invoke(reciprocalAction, null);
                Object secondaryMethod = ReflectionCache.cache.get(-2032507131);
                if (secondaryMethod == null) {
                    int offset = 163 - View.getDefaultSize(0, 0);
                    char key = (char) (TextUtils.indexOf("", '0', 0) + 42370);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    secondaryMethod = ((Class) ReflectionCache.loadClass(offset, key,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19))
                            .getMethod("onActivityLayout", null);
                    ReflectionCache.cache.put(-2032507131, secondaryMethod);
                }
                secondaryAction = (SecondaryAction) ((Method) secondaryMethod).invoke(chainAction, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Built only after both invocations succeed.
            return new ActionPair(primaryAction, secondaryAction);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Singleton
    public final BiometricSupport provideBiometricAuthenticator(Context context, AppMode appMode) {
        // BiometricManager.from binds the platform biometric checks to this context before pairing
        // them with AppMode.
        return new BiometricSupport(appMode, BiometricManager.from(context));
    }

    @Singleton
    public final Object provideRegistry(Context context, AppMode appMode, ActiveRegistry activeRegistry, StoreService storeService, AppCompanion appCompanion) {
        try {
            Environment.EnvironmentType environment = Environment.CURRENT;
            // Mode 0 is Context.MODE_PRIVATE, so the "StoreToggleFlag" preferences file is
            // readable only by this app.
            SharedPreferences sharedPreferences = context.getSharedPreferences("StoreToggleFlag", 0);
            try {
                // Order must match the six-parameter constructor requested below: environment,
                // mode, active registry, store service, preferences, companion.
                Object[] args = {environment, appMode, activeRegistry, storeService, sharedPreferences, appCompanion};
                // The constructor is cached under 1820900485 and reused on later calls while
                // present.
                Object constructor = ReflectionCache.cache.get(1820900485);
                if (constructor == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 143;
                    char key = (char) (-16768787 - Color.rgb(0, 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    constructor = ((Class) ReflectionCache.loadClass(offset, key,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                            .getDeclaredConstructor(Environment.EnvironmentType.class,
                            AppMode.class, ActiveRegistry.class,
                            StoreService.class, SharedPreferences.class,
                            AppCompanion.class);
                    ReflectionCache.cache.put(1820900485, constructor);
                }
                // newInstance wraps constructor failures in InvocationTargetException, unwrapped
                // in the catch.
                return ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Singleton
    public final ReporterGroup provideReporterGroup(Object tokenView) {
        try {
            ReportCallback onMessageChannelReady;
            try {
                // Shares key 1632109211 with provideAuthStateResult, so if that provider ran first
                // its cached Method is reused here.
                Object channelReadyMethod = ReflectionCache.cache.get(1632109211);
                if (channelReadyMethod == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    channelReadyMethod = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 16, (char) KeyEvent.getDeadChar(0, 0),
                            31 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("onMessageChannelReady", null);
                    ReflectionCache.cache.put(1632109211, channelReadyMethod);
                }
                // The ReportCallback comes from invoking onMessageChannelReady with no arguments
                // on the token view.
                onMessageChannelReady = (ReportCallback) ((Method) channelReadyMethod).invoke(tokenView, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both reporters wrap the same callback, and the list keeps FirstReporter before
            // SecondReporter.
            return new ReporterGroup(CollectionsKt.listOf(new Reporter[]{new FirstReporter(onMessageChannelReady), new SecondReporter(onMessageChannelReady)}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Singleton
    public final CoroutineScope provideAppScope(CoroutineDispatcher appElement) {
        // SupervisorJob(null) has no parent, and a failing child does not cancel the scope or its
        // siblings; the injected dispatcher decides where coroutines run.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus((CoroutineContext) appElement));
    }

    public final CoroutineDispatcher provideAppGraph() {
        return (CoroutineDispatcher) Dispatchers.getMain();
    }

    public final CoroutineDispatcher provideNetworkGraph() {
        // IO dispatcher for blocking work.
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher provideDataGraph() {
        // Default dispatcher for CPU-bound work.
        return Dispatchers.getDefault();
    }

    /** The environment mode that VersionInfoUtil checks versions for: this build's environment. */
    public final AppEnvironment.Mode provideAppEnvironmentMode() {
        // Only EnvironmentType.TEST maps to Mode.TEST; every other environment value maps to
        // PRODUCTION.
        return Environment.CURRENT == Environment.EnvironmentType.TEST ? AppEnvironment.Mode.TEST
                : AppEnvironment.Mode.PRODUCTION;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter performs no check, and callers infer T as an
        // unchecked type, so a checked throwable leaves without a throws clause.
        throw (T) thrown;
    }
}
