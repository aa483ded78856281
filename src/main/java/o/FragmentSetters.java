/*
 * Static setters that inject a demo-mode manager, device-info provider, analytics tracker and
 * crash reporter into an MvpBaseFragment by writing its fields directly. Each one assigns its
 * argument with no checks, so passing null stores null. The static methods declare their own type
 * parameters and never use the ones declared on the class.
 */
package o;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import shared.DemoModeManager;
import app.CrashReporter;

public final class FragmentSetters<V extends MvpView, P extends MvpPresenter<V>> {
    public static <V extends MvpView, P extends MvpPresenter<V>> void setDemoModeManager(MvpBaseFragment<V, P> fragment, DemoModeManager demoModeManager) {
        fragment.demoModeManager = demoModeManager;
    }

    public static <V extends MvpView, P extends MvpPresenter<V>> void setPlatformUtils(MvpBaseFragment<V, P> fragment, DeviceInfoProvider platformUtils) {
        fragment.platformUtils = platformUtils;
    }

    public static <V extends MvpView, P extends MvpPresenter<V>> void setAnalyticsTracker(MvpBaseFragment<V, P> fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static <V extends MvpView, P extends MvpPresenter<V>> void setCrashlyticsManager(MvpBaseFragment<V, P> fragment, CrashReporter crashlyticsManager) {
        fragment.crashlyticsManager = crashlyticsManager;
    }
}
