package o;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import shared.DemoModeManager;
import shared.PlatformUtils;
import app.CrashReporter;

public final class FragmentSetters<V extends MvpBaseView, P extends MvpBasePresenter<V>> {
    public static <V extends MvpBaseView, P extends MvpBasePresenter<V>> void setDemoModeManager(MvpBaseFragment<V, P> fragment, DemoModeManager demoModeManager) {
        fragment.demoModeManager = demoModeManager;
    }

    public static <V extends MvpBaseView, P extends MvpBasePresenter<V>> void setPlatformUtils(MvpBaseFragment<V, P> fragment, PlatformUtils platformUtils) {
        fragment.platformUtils = platformUtils;
    }

    public static <V extends MvpBaseView, P extends MvpBasePresenter<V>> void setAnalyticsTracker(MvpBaseFragment<V, P> fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static <V extends MvpBaseView, P extends MvpBasePresenter<V>> void setCrashlyticsManager(MvpBaseFragment<V, P> fragment, CrashReporter crashlyticsManager) {
        fragment.crashlyticsManager = crashlyticsManager;
    }
}
