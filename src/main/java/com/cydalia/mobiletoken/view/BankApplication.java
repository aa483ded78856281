package com.cydalia.mobiletoken.view;

import android.app.Application;
import android.media.AudioTrack;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import shared.ComponentManager;
import shared.LanguageUtils;
import o.DeviceInfoProvider;
import shared.UserManager;
import app.CrashReporter;
import o.AppComponent;
import o.ValidationService;
import o.ReflectionHelper;
import o.TwoChannelEnrolManager;
import sdk.SessionManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The application class that runs the injected notification service's initialisation at startup.
 */
public final class BankApplication extends Hilt_BankApplication {

    public static final Companion INSTANCE;
    public static final int DEFAULT_FLAGS;
    @Inject
    public CrashReporter crashlyticsManager;
    @Inject
    public Object notificationService;
    /** Wraps each screen's base context in the app's chosen locale. */
    @Inject
    public LanguageUtils localeManager;
    /** Read by o.NetworkClientFactory's header and network-check interceptors. */
    @Inject
    public DeviceInfoProvider platformUtils;
    /** The enrolment's choices (country, language, segment) for the request headers. */
    @Inject
    public Provider<TwoChannelEnrolManager> preferenceManager;
    /** The active user, whose profile the request headers fall back to. */
    @Inject
    public UserManager profileManager;
    /**
     * The token SDK's providers of a challenge template's segments and of its currency registry;
     * the challenge screens reach their members through the hidden-name runtime. The SDK does not
     * hand them in here, so they stay null.
     */
    public Object segmentProvider;
    public Object currencyService;
    /** The verify server's service, which the online PIN check (o.SessionTaskRunner) reads. */
    @Inject
    public ValidationService validationService;

    /**
     * Throws if injection has not yet set the field, so call this only after super.onCreate().
     */
    public final Object getNotificationService() {
        Object notificationService = this.notificationService;
        if (notificationService != null) {
            return notificationService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    protected ComponentManager createComponentManager() {
        ComponentManager componentManager = ComponentManager.create(this);
        Intrinsics.checkNotNullExpressionValue(componentManager, "");
        return componentManager;
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // super.onCreate() must run first, because that is where injection fills
            // notificationService.
            Object service = getNotificationService();
            Application application = (Application) this;
            try {
                Object[] args = {application};
                // The service's init method is resolved reflectively once and cached under a fixed key
                Object method = ReflectionHelper.cache.get(-1654132313);
                if (method == null) {
                    int i = ExpandableListView.getPackedPositionType(0L) + 143;
                    char c = (char) (8429 - (ViewConfiguration.getTapTimeout() >> 16));
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionHelper.resolveClass(i, c,
                            20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("kI_", Application.class);
                    ReflectionHelper.cache.put(-1654132313, method);
                }
                ((Method) method).invoke(service, args);
                return;
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so the service's own exception is surfaced
                // instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, without declaring it, so startup failures crash
            // the app as-is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fails the null check if called before BaseBankApplication.onCreate has set the instance.
     */
    public static final BaseBankApplication getApplicationInstance() {
        return INSTANCE.getApp();
    }

    /** The application's DI component, for what screens read from it outside field injection. */
    public static AppComponent getComponent() {
        return (AppComponent) getInstance().getGeneratedComponent();
    }

    /** Whether the token SDK's session has started, so that its online channels can be used. */
    public boolean isReady() {
        return SessionManager.getSession() != null;
    }

    public static BankApplication getInstance() {
        return (BankApplication) INSTANCE.getApp();
    }

    /**
     * Relies on generic erasure: the cast is unchecked, so checked exceptions pass through
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INSTANCE = new Companion(null);
        DEFAULT_FLAGS = 8;
    }

    public static final class Companion {

        private Companion() {
        }


        public final ComponentManager getComponentManager() {
            ComponentManager componentManager = BaseBankApplication.getComponentManager();
            Intrinsics.checkNotNullExpressionValue(componentManager, "");
            return componentManager;
        }


        public final BaseBankApplication getApp() {
            BaseBankApplication app = BaseBankApplication.instance;
            Intrinsics.checkNotNullExpressionValue(app, "");
            return app;
        }

        public Companion(DefaultConstructorMarker synthetic) {
            this();
        }
    }
}
